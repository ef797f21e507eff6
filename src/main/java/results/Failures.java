/*
 * Turns a throwable into a Kotlin Result failure value via ResultKt.createFailure.
 */
package results;

public final class Failures {

    public static Object create(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
