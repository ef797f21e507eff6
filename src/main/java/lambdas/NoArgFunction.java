package lambdas;

/** Function0 by its invoke. */
public interface NoArgFunction<R> extends kotlin.jvm.functions.Function0<R> {

    @Override
    R invoke();
}
