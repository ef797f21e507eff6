/*
 * STANDARD is the UTF-8 charset, taken from Kotlin's Charsets.UTF_8.
 */
package text;

import java.nio.charset.Charset;

public final class Encodings {
    public static final Charset STANDARD = kotlin.text.Charsets.UTF_8;
}
