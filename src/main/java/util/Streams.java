package util;

import java.io.InputStream;
import java.io.OutputStream;

public final class Streams {

    /** copyTo(out, bufferSize); bit 2 of mask: bufferSize left at its default (8 KB). */
    public static long copyTo(InputStream in, OutputStream out, int bufferSize, int mask) {
        return kotlin.io.ByteStreamsKt.copyTo(in, out, (mask & 2) != 0 ? 8192 : bufferSize);
    }
}
