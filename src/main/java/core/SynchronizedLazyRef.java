/*
 * Computes a value at most once from its initializer. Both accessors lock on this object, so
 * racing first reads still run the initializer only once.
 */
package core;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/** SynchronizedLazyImpl: computes its value once, on the first getValue, under a lock. */
public final class SynchronizedLazyRef<T> implements Lazy<T> {
    /**
     * A private sentinel, so a null result still counts as computed.
     */
    private static final Object UNINITIALIZED = new Object();
    private Function0<? extends T> initializer;
    private Object value = UNINITIALIZED;

    public SynchronizedLazyRef(Function0<? extends T> initializer) {
        this.initializer = initializer;
    }

    @Override
    @SuppressWarnings("unchecked")
    public synchronized T getValue() {
        if (value == UNINITIALIZED) {
            // If invoke throws, value stays UNINITIALIZED and the next getValue tries again.
            value = initializer.invoke();
            initializer = null;
        }
        return (T) value;
    }

    @Override
    public synchronized boolean isInitialized() {
        return value != UNINITIALIZED;
    }
}
