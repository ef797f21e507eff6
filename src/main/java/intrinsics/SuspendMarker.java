package intrinsics;

public interface SuspendMarker {
    Object COROUTINE_SUSPENDED = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
}
