/*
 * Holds Kotlin's UTF-8 charset under the name DEFAULT.
 */
package encoding;

import java.nio.charset.Charset;

public final class TextCharsets {
    public static final Charset DEFAULT = kotlin.text.Charsets.UTF_8;
}
