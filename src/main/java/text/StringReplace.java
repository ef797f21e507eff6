package text;

public final class StringReplace {

    /** replace(oldValue, newValue, ignoreCase); bit 4 of mask: ignoreCase left at its default (false). */
    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, (mask & 4) == 0 && ignoreCase);
    }
}
