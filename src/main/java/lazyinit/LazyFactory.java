/*
 * Builds Kotlin Lazy values: each create call wraps the given initializer in a new
 * SynchronizedLazyRef.
 */
package lazyinit;

import kotlin.Lazy;
import core.SynchronizedLazyRef;
import kotlin.jvm.functions.Function0;

public final class LazyFactory {

    /** lazy(initializer) */
    public static <T> Lazy<T> create(Function0<? extends T> initializer) {
        return new SynchronizedLazyRef<>(initializer);
    }
}
