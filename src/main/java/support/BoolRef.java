package support;

/** Ref.BooleanRef: a local captured by a lambda, written by both. */
public final class BoolRef {
    public boolean value;
}
