/*
 * Runs a block under a time limit by passing timeMillis, the block and the continuation straight
 * to CoroutineBuilders.withTimeoutOrNull.
 */
package coroutine;

import continuation.Resumable;
import kotlin.jvm.functions.Function2;

public final class Delay {

    /** withTimeoutOrNull: block, cut off after timeMillis. */
    public static Object delay(long timeMillis, Function2 block, Resumable<?> continuation) {
        return builders.CoroutineBuilders.withTimeoutOrNull(timeMillis, block, continuation);
    }
}
