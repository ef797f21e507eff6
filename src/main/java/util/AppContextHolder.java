package util;

import android.app.Application;

import java.io.File;
import java.nio.charset.Charset;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;

/** Holds the running application (set first in App.onCreate), with two Kotlin file helpers the start uses. */
public final class AppContextHolder {
    public static Application app;

    public static <T> List<T> listOf(T[] elements) {
        return ArraysKt.asList(elements);
    }

    // writeText(file, text, charset = UTF-8); bit 2 of mask: charset left at its default
    public static void writeText(File file, String text, Charset charset, int mask) {
        FilesKt.writeText(file, text, (mask & 2) != 0 ? Charsets.UTF_8 : charset);
    }
}
