package nbhhb;

import kotlin.jvm.internal.Intrinsics;

/** Intrinsics: bz checkNotNullParameter, ozhbo checkNotNullExpressionValue, nnzzzhh areEqual, bgoz stringPlus. */
public final class zgghonn_2 {

    public static void bz(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void ozhbo(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean nnzzzhh(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static String bgoz(String first, Object second) {
        return Intrinsics.stringPlus(first, second);
    }
}
