/*
 * Adapts a java.util.Random, taken from currentRandom() on each call, to RandomBase's methods.
 */
package random;

import java.util.Random;

public abstract class RandomSource extends RandomBase {

    public abstract Random currentRandom();

    @Override
    public int nextInt(int until) {
        return currentRandom().nextInt(until);
    }

    @Override
    public int nextInt() {
        return currentRandom().nextInt();
    }

    @Override
    public int nextBits(int bitCount) {
        // Keeps the top bitCount bits of a random int. The mask -bitCount >> 31 is 0 when bitCount
        // is 0, so nextBits(0) returns 0.
        return -bitCount >> 31 & currentRandom().nextInt() >>> 32 - bitCount;
    }

}
