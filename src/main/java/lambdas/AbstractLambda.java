package lambdas;

/** Lambda base. */
public abstract class AbstractLambda<R> extends kotlin.jvm.internal.Lambda<R> {

    public AbstractLambda(int arity) {
        super(arity);
    }
}
