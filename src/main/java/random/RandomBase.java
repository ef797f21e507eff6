/*
 * Base random generator. Subclasses supply nextInt() and nextBits, and nextInt(from, until) builds
 * a uniform value in a half-open range from them. Default is a serializable object that forwards
 * every call to defaultRandom, a thread-local java.util.Random source. It writes itself out as
 * SerializedDefaultRandom, which resolves back to Default when read.
 */
package random;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class RandomBase {
    public static final RandomBase defaultRandom = new ThreadLocalRandomSource();
    public abstract int nextBits(int bitCount);
    public static final DefaultRandom Default = new DefaultRandom((DefaultConstructorMarker) null);
    public abstract int nextInt();

    public int nextInt(int from, int until) {
        int number;
        // An empty or reversed range, such as [5, 5), throws.
        if (!(until > from)) {
            Integer boxedFrom = from;
            Integer boxedUntil = until;
            String message = "Random range is empty: [" + boxedFrom + ", " + boxedUntil + ").";
            throw new IllegalArgumentException(message.toString());
        } else {
            int n = until - from;
            // Wider ranges overflow n to a negative value: from = -2 and until = Integer.MAX_VALUE
            // give Integer.MIN_VALUE + 1. Those ranges draw whole ints until one falls inside the
            // range.
            if (!(n > 0) && n != Integer.MIN_VALUE) {
                do {
                } while(!(from <= (number = this.nextInt()) && number < until));

                return number;
            } else {
                // This is true only when n is a power of two. For n = 8 there are 28 leading
                // zeros, so nextBits(3) gives 0 to 7 with no bias.
                if ((-n & n) == n) {
                    number = this.nextBits(31 - Integer.numberOfLeadingZeros(n));
                } else {
                    while(true) {
                        int bits = this.nextInt() >>> 1;
                        number = bits % n;
                        // This sum overflows only when the draw lies in a final partial block of n
                        // values. Such draws are rejected to avoid favouring low remainders.
                        if (!(bits - number + (n - 1) < 0)) {
                            break;
                        }
                    }
                }

                return from + number;
            }
        }
    }

    public int nextInt(int until) {
        return this.nextInt(0, until);
    }

    public static final class DefaultRandom extends RandomBase implements Serializable {

        public DefaultRandom(DefaultConstructorMarker marker) {
        }

        private Object writeReplace() {
            return DefaultRandom.SerializedDefaultRandom.INSTANCE;
        }

        @Override
        public int nextInt() {
            return RandomBase.defaultRandom.nextInt();
        }

        @Override
        public int nextInt(int until) {
            return RandomBase.defaultRandom.nextInt(until);
        }

        @Override
        public int nextInt(int from, int until) {
            return RandomBase.defaultRandom.nextInt(from, until);
        }

        @Override
        public int nextBits(int bitCount) {
            return RandomBase.defaultRandom.nextBits(bitCount);
        }

        public DefaultRandom( ) {
        }


        public static final class SerializedDefaultRandom implements Serializable {

            private Object readResolve() {
                return RandomBase.Default;
            }

            public static final RandomBase.DefaultRandom.SerializedDefaultRandom INSTANCE = new RandomBase.DefaultRandom.SerializedDefaultRandom();
            private static final long serialVersionUID = 0L;
        }
    }
}
