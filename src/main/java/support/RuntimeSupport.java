/*
 * wrapFailure makes a Kotlin Result failure from a throwable, throwIfFailure rethrows such a
 * failure's exception, and delay forwards to CoroutineBuilders.delay unchanged.
 */
package support;

import continuation.Resumable;
import kotlin.ResultKt;

public final class RuntimeSupport {

    public static void throwIfFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object wrapFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static Object delay(long timeMillis, Resumable<?> continuation) {
        return builders.CoroutineBuilders.delay(timeMillis, continuation);
    }
}
