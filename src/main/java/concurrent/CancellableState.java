package concurrent;

import functions.Callback;

/** CompletedWithCancellation: a result and what to call if its receiver is cancelled before it gets it. */
public final class CancellableState {
    public final Object result;
    public final Callback<? super Throwable, ?> onCancellation;

    public CancellableState(Object result, Callback<? super Throwable, ?> onCancellation) {
        this.result = result;
        this.onCancellation = onCancellation;
    }
}
