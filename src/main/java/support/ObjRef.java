package support;

/** Ref.ObjectRef: a local captured by a lambda, written by both. */
public final class ObjRef<T> {
    public T value;
}
