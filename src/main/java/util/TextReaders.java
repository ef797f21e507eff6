/*
 * Reads a Reader to its end and returns everything as one String.
 */
package util;

import java.io.Reader;

public final class TextReaders {

    public static String readText(Reader reader) {
        return kotlin.io.TextStreamsKt.readText(reader);
    }
}
