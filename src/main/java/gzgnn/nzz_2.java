package gzgnn;

/** Lambda base. */
public abstract class nzz_2<R> extends kotlin.jvm.internal.Lambda<R> {

    public nzz_2(int arity) {
        super(arity);
    }
}
