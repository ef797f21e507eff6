/*
 * Each thread gets its own new java.util.Random on its first get.
 */
package random;

import java.util.Random;

public final class RandomHolder extends ThreadLocal<Random> {

    @Override
    public Random initialValue() {
        return new Random();
    }
}
