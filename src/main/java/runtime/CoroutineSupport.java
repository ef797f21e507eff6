/*
 * Forwards the Result failure check to Kotlin and delay to CoroutineBuilders, for callers in
 * package runtime.
 */
package runtime;

import continuation.Resumable;
import kotlin.ResultKt;

public final class CoroutineSupport {

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object delay(long timeMillis, Resumable<?> continuation) {
        return builders.CoroutineBuilders.delay(timeMillis, continuation);
    }
}
