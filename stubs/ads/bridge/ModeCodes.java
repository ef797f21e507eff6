// Stand-in for the ads SDK's mode enum lookup, in its compiled form: a known number gives its constant as
// ordinal + 1 (the first constant is the unrecognized one), an unknown number gives 0 (none).
package ads.bridge;

public final class ModeCodes {
    private static final int KNOWN = 3;

    public static int fromNumber(int number) {
        return number >= 0 && number < KNOWN ? number + 2 : 0;
    }
}
