/*
 * Static forwards to Kotlin's Intrinsics, with several names sharing one target: two for equality,
 * two for string joining and four for null checks.
 */
package checks;

import kotlin.jvm.internal.Intrinsics;

/** Intrinsics checks. */
public final class Checks {

    public Checks(int unused) {
    }

    /**
     * True when both are null or when first.equals(second) holds; a null first never calls equals.
     */
    public static boolean areSame(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * A null first still joins as the text null, so join(null, 1) gives null1.
     */
    public static String join(String first, Object second) {
        return Intrinsics.stringPlus(first, second);
    }

    public static String concat(String first, Object second) {
        return Intrinsics.stringPlus(first, second);
    }

    public static void requireParam(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void requireValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void requireExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void requireNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
