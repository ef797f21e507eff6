package concurrent;

import java.util.concurrent.CancellationException;

import continuation.ExecutionContext;
import coroutines.ContextElement;

/** Job: the life of a coroutine or of a scope; cancelling it cancels its children and wakes what it waits on. */
public interface Task extends ContextElement {

    boolean isActive();

    /** Why this job stopped; asked once it is no longer active. */
    CancellationException getCancellationException();

    /** Cancels this job (a null cause gives a plain cancellation). */
    void cancel(CancellationException cause);

    @Override
    default ExecutionContext.Key<?> getKey() {
        return Key.INSTANCE;
    }

    final class Key implements ExecutionContext.Key<Task> {
        public static final Key INSTANCE = new Key();

        private Key() {
        }
    }

    /** Job's default arguments: cancel with the default cause when bit 1 of mask is set. */
    final class DefaultImpls {
        public static void cancel$default(Task job, CancellationException cause, int mask, Object marker) {
            job.cancel((mask & 1) != 0 ? null : cause);
        }
    }
}
