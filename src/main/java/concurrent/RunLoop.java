package concurrent;

import java.util.ArrayDeque;

import app.coroutine.DispatchedResumable;

/**
 * EventLoop of one thread: while a resumption runs unconfined here, further ones are queued and run in order after
 * it, instead of nesting on the stack.
 */
public final class RunLoop {
    private long useCount;
    private final ArrayDeque<DispatchedResumable<?>> unconfinedQueue = new ArrayDeque<>();

    private static long delta(boolean unconfined) {
        return unconfined ? 1L << 32 : 1L;
    }

    public boolean isUnconfinedActive() {
        return useCount >= delta(true);
    }

    public void incrementUseCount(boolean unconfined) {
        useCount += delta(unconfined);
    }

    public void decrementUseCount(boolean unconfined) {
        useCount -= delta(unconfined);
    }

    public void dispatchUnconfined(DispatchedResumable<?> task) {
        unconfinedQueue.addLast(task);
    }

    public boolean processUnconfinedEvent() {
        DispatchedResumable<?> task = unconfinedQueue.pollFirst();
        if (task == null) {
            return false;
        }
        task.run();
        return true;
    }
}
