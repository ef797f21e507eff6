/*
 * One suspend step that ties a LifecycleCoroutineScopeImpl to its lifecycle; once it is
 * registered, the scope's own onStateChanged cancels its job when the lifecycle is destroyed.
 */
package androidx.lifecycle;

import continuation.Resumable;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The register step of a lifecycle scope: observes the lifecycle, or cancels the scope if it is already destroyed. */
public final class LifecycleScopeRegister extends coroutine.SuspendLambda implements Function2 {
    private final LifecycleCoroutineScopeImpl scope;

    public LifecycleScopeRegister(LifecycleCoroutineScopeImpl scope, Resumable<?> completion) {
        super(2, completion);
        this.scope = scope;
    }

    @Override
    public Object invoke(Object receiver, Object completion) {
        // Each call makes a fresh step bound to the given completion and runs its body at once,
        // without suspending.
        return new LifecycleScopeRegister(scope, (Resumable<?>) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Only DESTROYED sorts below INITIALIZED, so CREATED, for example, registers the observer
        // while DESTROYED cancels.
        if (scope.lifecycle.getCurrentState().compareTo(Lifecycle.State.INITIALIZED) >= 0) {
            scope.lifecycle.addObserver(scope);
        } else {
            scope.cancelJob();
        }
        return Unit.INSTANCE;
    }
}
