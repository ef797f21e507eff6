/*
 * Rethrows the exception held by a failed Kotlin Result value; a success passes through quietly.
 */
package results;

public final class ResultChecks {

    public static void throwIfFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
