/*
 * Exposes CoroutineBuilders.withTimeoutOrNull as runWithTimeout, passing time, block and
 * continuation through and returning its result unchanged.
 */
package jobs;

import continuation.Resumable;
import kotlin.jvm.functions.Function2;

public final class Timeouts {

    /** withTimeoutOrNull */
    public static Object runWithTimeout(long timeMillis, Function2 block, Resumable<?> continuation) {
        return builders.CoroutineBuilders.withTimeoutOrNull(timeMillis, block, continuation);
    }
}
