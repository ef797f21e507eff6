package closures;

/** Lambda base. */
public abstract class Closure<R> extends kotlin.jvm.internal.Lambda<R> {

    public Closure(int arity) {
        super(arity);
    }
}
