package text;

import kotlin.text.StringsKt;

public final class StringMatcher {

    /** contains(other, ignoreCase); bit 2 of mask: ignoreCase left at its default (false). */
    public static boolean hasPart(String text, String other, boolean ignoreCase, int mask) {
        return StringsKt.contains(text, other, (mask & 2) == 0 && ignoreCase);
    }

    public static boolean matchText(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }
}
