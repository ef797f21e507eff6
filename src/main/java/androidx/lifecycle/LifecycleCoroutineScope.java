package androidx.lifecycle;

/** LifecycleCoroutineScope: the scope of a lifecycle's coroutines. */
public abstract class LifecycleCoroutineScope implements concurrent.Scope {
}
