/*
 * Wraps android.os.Trace sections behind an SDK_INT check so they do nothing below API 18. Also
 * computes a capacity for an expected element count.
 */
package ads.bridge;

import android.os.Trace;

public final class TraceCompat {

    public static void beginSection(String s) {
        if (Util.SDK_INT >= 18) {
            Trace.beginSection(s);
        }
    }

    public static void endSection() {
        if (Util.SDK_INT >= 18) {
            Trace.endSection();
        }
    }

    public static int capacity(int i) {
        // Sizes below 3 get one extra slot, and larger ones are divided by 0.75 plus one; for
        // example, 12 gives 12/0.75+1 = 17. From 2^30 upward the result is capped at
        // Integer.MAX_VALUE.
        if (i < 3) {
            return i + 1;
        }
        if (i < 1073741824) {
            return (int) ((float) i / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }
}
