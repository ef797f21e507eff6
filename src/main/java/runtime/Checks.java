/*
 * Lets Java code raise Kotlin's own null-check, equality, string-joining and lateinit errors by
 * forwarding each call straight to Intrinsics.
 */
package runtime;

import kotlin.jvm.internal.Intrinsics;

/** Intrinsics checks. */
public final class Checks {

    public static void checkNotNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Identical to checkNotNullValue; both forward to checkNotNullExpressionValue.
     */
    public static void checkExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /**
     * Throws with the given message when value is null.
     */
    public static void requireNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * A null second is joined as the text null, as in Kotlin string templates.
     */
    public static String concat(String first, Object second) {
        return Intrinsics.stringPlus(first, second);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
