package concurrent;

import kotlin.jvm.functions.Function1;

/** CompletedWithCancellation: a result and what to call if its receiver is cancelled before it gets it. */
public final class CancellableState {
    public final Object result;
    public final Function1<? super Throwable, ?> onCancellation;

    public CancellableState(Object result, Function1<? super Throwable, ?> onCancellation) {
        this.result = result;
        this.onCancellation = onCancellation;
    }
}
