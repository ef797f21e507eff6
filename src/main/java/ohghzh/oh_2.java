package ohghzh;

import continuation.Resumable;
import kotlin.jvm.functions.Function2;

/** Timeouts: nnzzzhh is withTimeout, gononhh withTimeoutOrNull. */
public final class oh_2 {

    public static Object nnzzzhh(long timeMillis, Function2 block, Resumable<?> continuation) {
        return builders.CoroutineBuilders.withTimeout(timeMillis, block, continuation);
    }

    public static Object gononhh(long timeMillis, Function2 block, Resumable<?> continuation) {
        return builders.CoroutineBuilders.withTimeoutOrNull(timeMillis, block, continuation);
    }
}
