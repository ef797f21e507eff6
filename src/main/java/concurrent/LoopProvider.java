/*
 * Each thread gets its own RunLoop, created on that thread's first current() call and reused
 * afterwards.
 */
package concurrent;

/** ThreadLocalEventLoop: each thread's RunLoop. */
public final class LoopProvider {
    public static final LoopProvider INSTANCE = new LoopProvider();
    private static final ThreadLocal<RunLoop> loops = ThreadLocal.withInitial(RunLoop::new);

    public static RunLoop current() {
        return loops.get();
    }
}
