/*
 * True when text is empty or holds only whitespace, per Kotlin's isBlank.
 */
package text;

public final class BlankCheck {

    public static boolean isBlank(String text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
