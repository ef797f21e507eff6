/*
 * Lets an implementation written as transform be called as a Kotlin Function1 through invoke.
 */
package functions;

/** Function1 by transform. */
public interface UnaryFunction<P, R> extends kotlin.jvm.functions.Function1<P, R> {

    R transform(P p);

    @Override
    default R invoke(P p) {
        return transform(p);
    }
}
