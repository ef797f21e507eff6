package core;

import kotlin.Result;

public final class Outcome {

    /** The exception of a failed result, null for a value (Result.exceptionOrNull). */
    public static Throwable exceptionOf(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
