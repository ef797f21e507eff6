/*
 * Second coroutine in the start-up chain, launched by ConfigLoadedHandler. It runs
 * WaitForLaunchReady through Delay.delay with a 400 ms value, then decides whether to open
 * MainActivity. The generated state machine keeps its progress in label, and create and invoke
 * each build a fresh instance around the same activity.
 */
package app.talvano.ui;

import android.content.Intent;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import coroutinebase.SuspendLambda;

import com.model.talvano.MainActivity;
import com.model.talvano.controller.UpActivity;

import coroutine.Delay;

import app.agreement.XorText;

import kotlin.jvm.functions.Function2;

import continuation.Continuation;

import intrinsics.CoroutineSingletons;

import coroutineutil.Coroutines;

import kotlin.Unit;

/**
 * Waits for the activity to become ready, then opens the main screen if it is
 * and closes this one in any case.
 */
@DebugMetadata(c = "com.model.talvano.controller.UpActivity$onData$2$1$2$1", f = "UpActivity.kt", l = 37, m = "invokeSuspend")
public final class LaunchAfterDelay extends SuspendLambda implements Function2 {
    /**
     * Holds 0 before the wait starts and 1 after the wait has been handed to Delay.delay; any
     * other value makes invokeSuspend throw.
     */
    public int label;
    public final UpActivity $activity;

    public LaunchAfterDelay(UpActivity act, Continuation<? super LaunchAfterDelay> cont) {
        super(2, (Continuation) cont);
        this.$activity = act;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> cont) {
        return (Continuation<Unit>) (Continuation) new LaunchAfterDelay(this.$activity, (Continuation) cont);
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        return new LaunchAfterDelay(this.$activity, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        UpActivity upActivity;
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                Coroutines.throwOnFailure($result);
                WaitForLaunchReady waitForReady = new WaitForLaunchReady(this.$activity, null);
                this.label = 1;
                // On suspension the marker is returned, and the coroutine later re-enters at label
                // 1, which skips straight to the resumed check.
                if (Delay.delay(400L, waitForReady, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                Coroutines.throwOnFailure($result);
                break;
            default:
                throw new IllegalStateException(XorText.xor("", ""));
        }
        // The flag is read again after the wait rather than assumed, so MainActivity is started
        // only if the activity is resumed at this exact point.
        if (this.$activity.isResumed) {
            upActivity = this.$activity;
            Intent intent = new Intent(this.$activity, (Class<?>) MainActivity.class);
            upActivity.startActivity(intent);
        }
        this.$activity.finish();
        return Unit.INSTANCE;
    }
}
