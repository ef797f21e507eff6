package gzgnn;

/** DefaultConstructorMarker: the extra parameter of constructors that fill in default arguments; always null. */
public final class ozhbo_2 {
    private ozhbo_2() {
    }
}
