/*
 * Passes scope, context, start mode, block and the default-argument mask unchanged to
 * CoroutineBuilders.launch and returns the job it makes.
 */
package coroutines;

import concurrent.Scope;
import continuation.ExecutionContext;
import kotlin.jvm.functions.Function2;

/** launch */
public final class Launcher {

    public static ScopeJob launchDefault(Scope scope, ExecutionContext context, int start, Function2 block, int mask, Object marker) {
        return builders.CoroutineBuilders.launch(scope, context, start, block, mask, marker);
    }
}
