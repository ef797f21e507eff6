package androidx.lifecycle;

/** LifecycleCoroutineScope: the scope of a lifecycle's coroutines. */
public abstract class nzzbzoo_2 implements concurrent.Scope {
}
