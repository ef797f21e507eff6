package nogognggg;

/** StringsKt */
public final class nzz_2 {

    /** replace(oldValue, newValue, ignoreCase); bit 4 of mask: ignoreCase left at its default (false). */
    public static String bgoz(String text, String oldValue, String newValue, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, (mask & 4) == 0 && ignoreCase);
    }
}
