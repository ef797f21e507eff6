/*
 * Checks the paths of DispatchedResume.resumeCancellableWith. With the main dispatcher the
 * resumption is posted and runs only when the looper idles. With the immediate dispatcher it runs
 * inline, and a resume started inside it waits until the outer one returns. With a cancelled job
 * the continuation gets the cancellation instead of the value. Probe records each resumption in
 * seen. The last test checks that AppUtils.getLifecycleScope gives one scope per lifecycle and
 * cancels it on DESTROYED.
 */
package app.coroutine;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.util.AppUtils;
import concurrent.Scope;
import concurrent.Task;
import continuation.ExecutionContext;
import continuation.Resumable;
import core.Outcome;
import coroutines.ScopeJob;

/** DispatchedResume's three branches and the lifecycle scope. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DispatchedResumeTest {
    /**
     * The order of resumptions, shared by every Probe in a test.
     */
    final List<Object> seen = new ArrayList<>();

    /** A continuation that records what it is resumed with. */
    final class Probe implements Resumable<Object> {
        final ExecutionContext context;
        final String name;
        /**
         * Runs inside resumeWith, so a nested resume starts while this one is still active; "done"
         * marks when it returns.
         */
        Runnable during;

        Probe(String name, ExecutionContext context) {
            this.name = name;
            this.context = context;
        }

        public ExecutionContext getContext() {
            return context;
        }

        public void resumeWith(Object result) {
            seen.add(name + ":" + result);
            if (during != null) {
                during.run();
                seen.add(name + " done");
            }
        }
    }

    @Test
    public void dispatchedResumptionWaitsForTheMainLooper() {
        // A job with the main dispatcher, the context the resumption is checked against.
        Probe probe = new Probe("p", new ScopeJob(null, null).plus(MainDispatchers.main));
        DispatchedResume.resumeCancellableWith(new DispatchedResumable<>(MainDispatchers.main, probe), "v", null);
        // Nothing runs until the looper idles.
        assertTrue(seen.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("p:v"), seen);
    }

    @Test
    public void unconfinedResumptionsQueueInsteadOfNesting() {
        ExecutionContext context = new ScopeJob(null, null).plus(MainDispatchers.main.immediate());
        Probe inner = new Probe("inner", context);
        Probe outer = new Probe("outer", context);
        // The outer resume starts the inner one from within; the inner must not run before the
        // outer finishes.
        outer.during = () -> DispatchedResume.resumeCancellableWith(
                new DispatchedResumable<>(MainDispatchers.main.immediate(), inner), "2", null);
        DispatchedResume.resumeCancellableWith(new DispatchedResumable<>(MainDispatchers.main.immediate(), outer), "1", null);
        // inner comes after "outer done", so it was queued rather than nested.
        assertEquals(List.of("outer:1", "outer done", "inner:2"), seen);
    }

    @Test
    public void cancelledJobResumesWithItsCancellation() {
        ScopeJob job = new ScopeJob(null, null);
        CancellationException cause = new CancellationException("gone");
        // Cancelled before the resume, so the value "v" is never delivered.
        job.cancel(cause);
        List<Object> results = new ArrayList<>();
        Resumable<Object> waiter = new Resumable<Object>() {
            public ExecutionContext getContext() {
                return job.plus(MainDispatchers.main.immediate());
            }

            public void resumeWith(Object result) {
                results.add(result);
            }
        };
        DispatchedResume.resumeCancellableWith(new DispatchedResumable<>(MainDispatchers.main.immediate(), waiter), "v", null);
        assertEquals(1, results.size());
        // The result is a failure carrying the job's own cancellation exception.
        assertSame(cause, Outcome.exceptionOf(results.get(0)));
    }

    @Test
    public void oneScopePerLifecycleCancelledWhenDestroyed() {
        // Held in an array because the owner lambda must return a registry that is built with that
        // same owner.
        LifecycleRegistry[] lifecycle = new LifecycleRegistry[1];
        LifecycleOwner owner = () -> lifecycle[0];
        lifecycle[0] = new LifecycleRegistry(owner);
        lifecycle[0].setCurrentState(Lifecycle.State.RESUMED);
        Scope scope = AppUtils.getLifecycleScope(owner);
        // A second call for the same owner returns the same scope.
        assertSame(scope, AppUtils.getLifecycleScope(owner));
        Task job = scope.getCoroutineContext().get(Task.Key.INSTANCE);
        assertTrue(job.isActive());
        lifecycle[0].setCurrentState(Lifecycle.State.DESTROYED);
        // Moving to DESTROYED cancels the scope's job.
        assertFalse(job.isActive());
    }
}
