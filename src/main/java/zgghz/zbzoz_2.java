package zgghz;

import continuation.Resumable;
import kotlin.ResultKt;

/** Result and delay: zb is throwOnFailure, zbzoz createFailure, nnzzzhh delay. */
public final class zbzoz_2 {

    public static void zb(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object zbzoz(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static Object nnzzzhh(long timeMillis, Resumable<?> continuation) {
        return builders.CoroutineBuilders.delay(timeMillis, continuation);
    }
}
