/*
 * Forwards launch with all its arguments unchanged to CoroutineBuilders.launch, which merges the
 * context, picks the dispatcher and starts the block.
 */
package builders;

import concurrent.Scope;
import concurrent.Task;
import continuation.ExecutionContext;
import kotlin.jvm.functions.Function2;

public final class Builders {

    public static Task launch$default(Scope scope, ExecutionContext context, int start, Function2 block, int mask, Object marker) {
        return CoroutineBuilders.launch(scope, context, start, block, mask, marker);
    }
}
