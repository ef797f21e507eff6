package bbnzgogo;

/** Intrinsics.compare */
public final class nnzzzhh_2 {

    public static int zbzoz(int first, int second) {
        return kotlin.jvm.internal.Intrinsics.compare(first, second);
    }
}
