package support;

/** Lambda base. */
public abstract class FunctionBase<R> extends kotlin.jvm.internal.Lambda<R> {

    public FunctionBase(int arity) {
        super(arity);
    }
}
