/*
 * Turns a throwable into a Kotlin Result failure value via ResultKt.createFailure.
 */
package result;

public final class Results {

    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
