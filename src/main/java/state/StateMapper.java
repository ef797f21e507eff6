package state;

import concurrent.CancellableState;
import functions.Callback;
import kotlin.Result;

public final class StateMapper {

    /** The state a result is held in until its receiver runs: with its cancellation handler, if there is one. */
    public static Object toState(Object result, Callback<? super Throwable, ?> onCancellation) {
        return onCancellation != null && !(result instanceof Result.Failure) ? new CancellableState(result, onCancellation) : result;
    }
}
