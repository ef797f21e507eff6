/*
 * Runs in one of two modes. Mode 0 returns at once. Any other mode briefly takes the monitor of
 * lock, so run blocks while another thread holds it.
 */
package ads.bridge;

public final class LockedRunnable implements Runnable {
    public final int mode;
    public final ResultHolder lock;

    public LockedRunnable(Dispatcher dispatcher, ResultHolder lock, int mode) {
        this.mode = mode;
        switch (this.mode) {
            default:
                this.lock = lock;
                return;
            case 1:
                this.lock = lock;

        }
    }

    @Override
    public final void run() {
        switch (mode) {
            default:
                // Waits until the lock is released.
                synchronized (lock) {
                }
                break;

            // Mode 0 skips the lock entirely, so run never blocks.
            case 0:
                return;
        }
    }
}
