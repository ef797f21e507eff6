package functions;

public interface Action0<R> extends kotlin.jvm.functions.Function0<R> {
}
