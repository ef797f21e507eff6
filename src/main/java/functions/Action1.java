package functions;

public interface Action1<P, R> extends kotlin.jvm.functions.Function1<P, R> {
}
