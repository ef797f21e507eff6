/*
 * Xorshift generator that adds an advancing counter to each output. The constructor seeds the
 * state words from two ints, rejects an all-zero state and throws away 64 outputs to mix the
 * seeds.
 */
package random;

import java.io.Serializable;

public final class XorShiftRandom extends RandomBase implements Serializable {
    public int x;
    public int y;
    public int x1;
    public int y1;
    public int w1;
    public int counter;
    @Deprecated
    private static final long serialVersionUID = 0L;

    public XorShiftRandom(int seed1, int seed2) {
        this.x = seed1;
        this.y = seed2;
        this.x1 = 0;
        this.y1 = 0;
        this.w1 = ~seed1;
        int initialCounter = seed1 << 10 ^ seed2 >>> 4;
        this.counter = initialCounter;
        int state = seed1;
        state |= seed2 | 0 | 0 | this.w1;
        if (!(state != 0)) {
            String message = "Initial state must have at least one non-zero element.";
            throw new IllegalArgumentException(message.toString());
        } else {
            // Discarding the first 64 outputs spreads the seed bits across all the state words
            // before the first real use.
            for(int i = 0; i < 64; ++i) {
                this.nextInt();
            }

        }
    }

    @Override
    public int nextInt() {
        // Each call shifts the state words down one place. The new w1 is computed from the old x
        // and the old w1.
        int t = this.x;
        t ^= t >>> 2;
        this.x = this.y;
        this.y = this.x1;
        this.x1 = this.y1;
        t ^= t << 1;
        int v = this.w1;
        this.y1 = this.w1;
        // the xorshift result is offset by a counter that advances by 362437 per call
        return (this.w1 = t ^ v ^ v << 4) + (this.counter += 362437);
    }

    @Override
    public int nextBits(int bitCount) {

        // Same top-bit extraction as RandomSource: bitCount 0 yields 0.
        return -bitCount >> 31 & this.nextInt() >>> 32 - bitCount;
    }
}
