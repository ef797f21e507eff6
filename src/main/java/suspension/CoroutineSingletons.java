package suspension;

public interface CoroutineSingletons {
    Object COROUTINE_SUSPENDED = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
}
