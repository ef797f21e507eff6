package builders;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.function.BiFunction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.init.ResumeBlock;
import app.agreement.ConnectSuccessDelayBlock;
import app.util.AppUtils;
import concurrent.Scope;
import continuation.Resumable;
import core.Outcome;
import jobs.PendingContinuationImpl;
import kotlin.jvm.functions.Function2;
import ohghzh.onhhoghbn_2;

/** The coroutine runtime, driven by the main looper: launch, delay, waits across namings, timeouts, cancel. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CoroutineRuntimeTest {
    final List<Object> seen = new ArrayList<>();
    Object pendingCallback;

    /** A suspend lambda that runs its steps in turn; a step may suspend, and gets the previous step's result. */
    final class Steps extends coroutine.SuspendLambda implements Function2 {
        final List<BiFunction<Steps, Object, Object>> steps;
        int label;

        @SafeVarargs
        Steps(BiFunction<Steps, Object, Object>... steps) {
            this(Arrays.asList(steps), null);
        }

        Steps(List<BiFunction<Steps, Object, Object>> steps, Resumable<?> completion) {
            super(2, completion);
            this.steps = steps;
        }

        @Override
        public Object invoke(Object scope, Object completion) {
            return new Steps(steps, (Resumable<?>) completion).invokeSuspend(kotlin.Unit.INSTANCE);
        }

        @Override
        public Object invokeSuspend(Object result) {
            while (label < steps.size()) {
                Throwable failure = Outcome.exceptionOf(result);
                seen.add(failure != null ? failure.getMessage() : result);
                kotlin.ResultKt.throwOnFailure(result);
                result = steps.get(label++).apply(this, result);
                if (result == intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
            }
            return result;
        }
    }

    static BiFunction<Steps, Object, Object> delay(long ms) {
        return (self, previous) -> support.CoroutineSupport.delay(ms, self);
    }

    static Scope lifecycleScope() {
        LifecycleRegistry[] lifecycle = new LifecycleRegistry[1];
        LifecycleOwner owner = () -> lifecycle[0];
        lifecycle[0] = new LifecycleRegistry(owner);
        lifecycle[0].setCurrentState(Lifecycle.State.RESUMED);
        return AppUtils.getLifecycleScope(owner);
    }

    static void advance(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void launchedCoroutineSuspendsInDelayAndResumesWithTheLooper() {
        onhhoghbn_2 job = bbh.gononhh_2.ozhbo(lifecycleScope(), null, 0, new Steps(delay(1000), (self, r) -> "done"), 3, null);
        assertEquals(1, seen.size());
        advance(999);
        assertEquals(1, seen.size());
        advance(1);
        assertEquals(2, seen.size());
        assertFalse(job.isActive());
    }

    @Test
    public void callbacksOfOtherNamingsResumeTheWaitingCoroutine() throws Exception {
        Steps waits = new Steps(
                (self, r) -> {
                    PendingContinuationImpl<Object> wait = new PendingContinuationImpl<>(dispatch.Interception.intercept(self), 1);
                    wait.prepare();
                    pendingCallback = new ResumeBlock(wait);
                    return wait.getResult();
                },
                (self, r) -> {
                    ohghzh.nzz_2<Object> wait = new ohghzh.nzz_2<>(gzhzh.zb_2.gon(self), 1);
                    wait.bzoonbnn();
                    pendingCallback = new ConnectSuccessDelayBlock((ohghzh.nzzbzoo_2) wait);
                    return wait.gobog();
                },
                (self, r) -> seen.add(Thread.currentThread() == Looper.getMainLooper().getThread()));
        starters.Starter.start(lifecycleScope(), null, 0, waits, 3, null);
        for (int i = 0; i < 2; i++) {
            zznbhozzn.zbzoz_2<?> callback = (zznbhozzn.zbzoz_2<?>) pendingCallback;
            Thread thread = new Thread(callback::gononhh);
            thread.start();
            thread.join();
            assertEquals(i + 1, seen.size());
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Arrays.asList(kotlin.Unit.INSTANCE, core.Empty.VALUE, gg.bgoz_2.zbzoz, true), seen);
    }

    @Test
    public void globalScopeRunsInTheBackgroundAndWithContextSwitchesToMain() throws Exception {
        List<Boolean> onMain = new java.util.concurrent.CopyOnWriteArrayList<>();
        Looper main = Looper.getMainLooper();
        BiFunction<Steps, Object, Object> where = (self, r) -> onMain.add(Looper.myLooper() == main);
        bbh.gononhh_2.ozhbo(ohghzh.zbhggbo_2.bhzozozo, null, 0, new Steps(where, delay(100),
                (self, r) -> bbh.gononhh_2.nzzbzoo(nggzngb.bgoz_2.zbzoz, new Steps(where), self), where), 3, null);
        for (int i = 0; i < 200 && onMain.size() < 3; i++) {
            Thread.sleep(5);
            advance(10);
        }
        assertEquals(Arrays.asList(false, true, false), onMain);
    }

    @Test
    public void withTimeoutExpiresAndWithTimeoutOrNullGivesNull() {
        Object unit = kotlin.Unit.INSTANCE;
        String expired = "Timed out waiting for 400 ms";
        Steps slow = new Steps(delay(1000), (self, r) -> seen.add("late"));
        builders.Builders.launch$default(lifecycleScope(), null, 0, new Steps(
                (self, r) -> coroutine.Delay.delay(400, slow, self),
                (self, r) -> ohghzh.oh_2.nnzzzhh(400, slow, self),
                (self, r) -> seen.add("not reached")), 3, null);
        advance(400);
        assertEquals(Arrays.asList(unit, unit, expired, null, unit), seen);
        advance(2400);
        assertEquals(Arrays.asList(unit, unit, expired, null, unit, expired, expired), seen);
    }

    @Test
    public void cancellingTheJobStopsItsCoroutine() {
        app.init.MainViewModel model = new app.init.MainViewModel();
        model.setStatus(app.ads.helper.Status.CONNECTED);
        advance(3000);
        jobs.Task clock = model.loadJob;
        assertTrue(clock.isActive());
        assertNotEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
        model.setStatus(app.ads.helper.Status.IDLE);
        assertFalse(clock.isActive());
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }
}
