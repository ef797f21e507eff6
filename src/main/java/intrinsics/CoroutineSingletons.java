package intrinsics;

/** What a suspending call returns once it has suspended: the one marker every naming compares with. */
public enum CoroutineSingletons implements suspendstate.SuspendState {
    COROUTINE_SUSPENDED
}
