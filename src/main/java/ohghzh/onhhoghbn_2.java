package ohghzh;

import java.util.concurrent.CancellationException;

/** Job. */
public interface onhhoghbn_2 extends concurrent.Task {

    /** Job's default arguments: cancel with the default cause when bit 1 of mask is set. */
    final class zbzoz_2 {
        public static void zbzoz(onhhoghbn_2 job, CancellationException cause, int mask, Object marker) {
            job.cancel((mask & 1) != 0 ? null : cause);
        }
    }
}
