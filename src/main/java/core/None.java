package core;

/** Unit. */
public final class None {
    public static final None INSTANCE = new None();

    private None() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
