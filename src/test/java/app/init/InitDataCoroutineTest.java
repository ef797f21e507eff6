/*
 * Drives InitDataCoroutine step by step on the main looper. While App.waitingForConfig is set, the
 * first invokeSuspend suspends at label 1. Clearing the flag and advancing the looper moves it to
 * label 2 and then to completion. The caller Resumable collects the final result, and the test
 * then expects the ClockViewModel's connected value to be true.
 */
package app.init;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.coroutine.MainDispatchers;
import com.model.talvano.App;
import continuation.ExecutionContext;
import continuations.Resumable;
import coroutines.ScopeJob;

/** A wait across namings: InitDataCoroutine (one naming) suspends in App.waitRemoteConfigureGet (another). */
@RunWith(RobolectricTestRunner.class)
public class InitDataCoroutineTest {

    @Test
    public void resumesAfterRemoteConfigAtItsNextLabel() {
        App app = (App) RuntimeEnvironment.getApplication();
        shadowOf(Looper.getMainLooper()).idle();
        app.waitingForConfig = true;
        ClockViewModel loading = new ClockViewModel();
        List<Object> ended = new ArrayList<>();
        // The context pairs a fresh job with the immediate main dispatcher, so resumptions run on
        // the main looper that the test advances by hand.
        ExecutionContext context = new ScopeJob(null, null).plus(MainDispatchers.main.immediate());
        Resumable<Object> caller = new Resumable<Object>() {
            public ExecutionContext getContext() {
                return context;
            }

            public void resumeWith(Object result) {
                ended.add(result);
            }
        };
        // create binds a fresh coroutine to caller as its completion, and caller later receives
        // the final result in resumeWith.
        InitDataCoroutine coroutine = (InitDataCoroutine) (Object) new InitDataCoroutine(new ValueAnimator(), loading, null).create(null, caller);
        assertSame(intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED, coroutine.invokeSuspend(kotlin.Unit.INSTANCE));
        // Label 1 is where the coroutine waits for the remote config.
        assertEquals(1, coroutine.label);
        app.waitingForConfig = false;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(2, coroutine.label);
        // Polls for at most 200 steps of 100 ms, which is 20 seconds of looper time, stopping as
        // soon as the caller has been resumed.
        for (int i = 0; i < 200 && ended.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(List.of(kotlin.Unit.INSTANCE), ended);
        assertEquals(Boolean.TRUE, loading.connected.getValue());
    }
}
