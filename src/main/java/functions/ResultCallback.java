/*
 * Lets an implementation written as onResult be called as a Kotlin Function1.
 */
package functions;

/** Function1 by onResult. */
public interface ResultCallback<P, R> extends kotlin.jvm.functions.Function1<P, R> {

    R onResult(P p);

    @Override
    default R invoke(P p) {
        return onResult(p);
    }
}
