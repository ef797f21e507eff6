package text;

import kotlin.text.StringsKt;

public final class StringMatch {

    /** startsWith(prefix, ignoreCase); bit 2 of mask: ignoreCase left at its default (false). */
    public static boolean matches(String text, String prefix, boolean ignoreCase, int mask) {
        return StringsKt.startsWith(text, prefix, (mask & 2) == 0 && ignoreCase);
    }
}
