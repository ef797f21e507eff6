package lazyinit;

import core.LazyRef;
import core.SynchronizedLazyRef;
import kotlin.jvm.functions.Function0;

public final class LazyFactory {

    /** lazy(initializer) */
    public static <T> LazyRef<T> create(Function0<? extends T> initializer) {
        return new SynchronizedLazyRef<>(initializer);
    }
}
