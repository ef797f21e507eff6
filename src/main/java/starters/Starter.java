/*
 * start hands scope, context, start mode, block, mask and marker unchanged to
 * CoroutineBuilders.launch and returns the job it makes.
 */
package starters;

import concurrent.Scope;
import continuation.ExecutionContext;
import kotlin.jvm.functions.Function2;

/** launch */
public final class Starter {

    public static jobs.Task start(Scope scope, ExecutionContext context, int start, Function2 block, int mask, Object marker) {
        return builders.CoroutineBuilders.launch(scope, context, start, block, mask, marker);
    }
}
