package functions;

public interface Callback<P, R> extends kotlin.jvm.functions.Function1<P, R> {
}
