/*
 * Checks that XorShiftRandom gives the same sequence as Kotlin's seeded Random across several
 * seeds and range forms, and that an empty range fails with the exact message. It also checks that
 * the shared default generator stays in range and stays one instance after serialization. Finally
 * it checks that ThreadLocalRandomSource keeps one Random per thread.
 */
package random;

import static org.junit.Assert.*;

import java.io.*;
import java.util.*;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

public class RandomTest {

    @Test
    public void xorShiftFollowsKotlinsSeededRandom() {
        for (long seed : new long[] {42L, 7L, -3L << 33, 0L}) {
            // The long seed is split into its low and high 32 bits. For -3L << 33 the low int is 0
            // and the high int is -6, and seed 0 gives two zeros.
            XorShiftRandom random = new XorShiftRandom((int) seed, (int) (seed >> 32));
            kotlin.random.Random reference = kotlin.random.RandomKt.Random(seed);
            for (int i = 0; i < 50; i++) {
                assertEquals(reference.nextInt(), random.nextInt());
                assertEquals(reference.nextInt(0, 100), random.nextInt(0, 100));
                assertEquals(reference.nextInt(-5, 5), random.nextInt(-5, 5));
                assertEquals(reference.nextInt(64), random.nextInt(64));
                // This span is 4,000,000,000, which is more than Integer.MAX_VALUE, so it
                // exercises ranges whose width does not fit in an int.
                assertEquals(reference.nextInt(-2_000_000_000, 2_000_000_000), random.nextInt(-2_000_000_000, 2_000_000_000));
                assertEquals(reference.nextBits(5), random.nextBits(5));
            }
        }
        XorShiftRandom random = new XorShiftRandom(42, 0);
        // With seed parts (42, 0), the first bounded draw in [0, 100) is 33.
        assertEquals(33, random.nextInt(0, 100));
        // The upper bound is exclusive, so from equal to until is an empty range.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> random.nextInt(5, 5));
        assertEquals("Random range is empty: [5, 5).", e.getMessage());
    }

    @Test
    public void defaultRandomAndThreadLocalSource() throws Exception {
        for (int i = 0; i < 100; i++) {
            int value = RandomBase.Default.nextInt(3, 9);
            assertTrue(value >= 3 && value < 9);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(RandomBase.Default);
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            // Deserializing yields the same Default instance, not a copy, so identity comparisons
            // on Default still hold after a round trip.
            assertSame(RandomBase.Default, in.readObject());
        }

        ThreadLocalRandomSource source = new ThreadLocalRandomSource();
        assertSame(source.currentRandom(), source.currentRandom());
        AtomicReference<Random> other = new AtomicReference<>();
        Thread thread = new Thread(() -> other.set(source.currentRandom()));
        thread.start();
        thread.join();
        // Another thread gets its own Random instance, while repeated calls on one thread return
        // the same one.
        assertNotSame(source.currentRandom(), other.get());
        // Asking for zero bits yields 0, and three bits always land in 0 to 7.
        assertEquals(0, source.nextBits(0));
        for (int i = 0; i < 100; i++) {
            int bits = source.nextBits(3);
            assertTrue(bits >= 0 && bits < 8);
        }
    }
}
