package core;

/** Lazy. */
public interface LazyRef<T> extends kotlin.Lazy<T> {
}
