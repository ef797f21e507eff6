/*
 * Static null checks forwarded to Kotlin's Intrinsics; each throws when value is null, and three
 * of the five report the given name as a parameter.
 */
package checks;

import kotlin.jvm.internal.Intrinsics;

/** Intrinsics checks. */
public final class NullChecks {

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNonNullWithMessage(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /**
     * No name is passed, so the failure names no parameter or expression.
     */
    public static void checkNonNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
