package bbh;

import concurrent.Scope;
import continuation.ExecutionContext;
import continuation.Resumable;
import kotlin.jvm.functions.Function2;

/** Builders: ozhbo is launch, nzzbzoo withContext. */
public final class gononhh_2 {

    public static ohghzh.onhhoghbn_2 ozhbo(Scope scope, ExecutionContext context, int start, Function2 block, int mask, Object marker) {
        return builders.CoroutineBuilders.launch(scope, context, start, block, mask, marker);
    }

    public static Object nzzbzoo(ExecutionContext context, Function2 block, Resumable<?> continuation) {
        return builders.CoroutineBuilders.withContext(context, block, continuation);
    }
}
