package hgz;

public interface zbzoz_2 {
    zbzoz_2 COROUTINE_SUSPENDED = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
}
