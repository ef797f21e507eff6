package ognzg;

/** Continuation (resumeWith as gbnnbb). */
public interface zb_2<T> extends continuation.Resumable<T> {

    default void gbnnbb(Object result) {
        resumeWith(result);
    }
}
