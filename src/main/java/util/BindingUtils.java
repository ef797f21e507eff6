package util;

import kotlin.jvm.internal.Intrinsics;

/** Intrinsics as the generated binding code calls them. */
public final class BindingUtils {

    public static String concat(String first, Object second) {
        return Intrinsics.stringPlus(first, second);
    }

    public static void applyString(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
