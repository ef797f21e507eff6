/*
 * Exposes CoroutineSingletons.COROUTINE_SUSPENDED, the value a suspending call returns when it
 * suspends.
 */
package suspendstate;

public interface SuspendState {
    SuspendState COROUTINE_SUSPENDED = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
}
