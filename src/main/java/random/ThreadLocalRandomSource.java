/*
 * Serves the calling thread's Random from a RandomHolder, so each thread draws from its own
 * instance.
 */
package random;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

public final class ThreadLocalRandomSource extends RandomSource {
    public final RandomHolder implStorage = new RandomHolder();

    @Override
    public Random currentRandom() {
        Object value = this.implStorage.get();
        Intrinsics.checkNotNullExpressionValue(value, "implStorage.get()");
        return (Random)value;
    }
}
