package state;

import concurrent.CancellableState;
import kotlin.jvm.functions.Function1;
import kotlin.Result;

public final class StateMapper {

    /** The state a result is held in until its receiver runs: with its cancellation handler, if there is one. */
    public static Object toState(Object result, Function1<? super Throwable, ?> onCancellation) {
        return onCancellation != null && !(result instanceof Result.Failure) ? new CancellableState(result, onCancellation) : result;
    }
}
