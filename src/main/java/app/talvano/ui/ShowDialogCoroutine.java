/*
 * First step of the start-up chain. It waits through WaitForActivityReady and Delay.delay, with a
 * 400 ms value, for UpActivity to be resumed, then builds an AdLoader and hands it a
 * ConfigLoadedHandler. That handler launches LaunchAfterDelay, which may open MainActivity and
 * always finishes the activity, so all three coroutines share the same UpActivity.
 */
package app.talvano.ui;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import coroutinebase.SuspendLambda;

import com.model.talvano.controller.UpActivity;

import kotlin.Unit;

import app.ads.helper.AdLoader;
import app.ads.helper.AdType;

import coroutine.Delay;

import app.agreement.XorText;

import kotlin.jvm.functions.Function2;

import continuation.Continuation;

import intrinsics.CoroutineSingletons;

import coroutineutil.Coroutines;

/**
 * Waits for the activity to become ready, then loads the splash (app-open) ad.
 */
@DebugMetadata(c = "com.model.talvano.controller.UpActivity$onData$2$1", f = "UpActivity.kt", l = 32, m = "invokeSuspend")
public final class ShowDialogCoroutine extends SuspendLambda implements Function2 {
    public int label;
    public final UpActivity $activity;

    public ShowDialogCoroutine(UpActivity act, Continuation<? super ShowDialogCoroutine> cont) {
        super(2, (Continuation) cont);
        this.$activity = act;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> cont) {
        return (Continuation<Unit>) (Continuation) new ShowDialogCoroutine(this.$activity, (Continuation) cont);
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        return new ShowDialogCoroutine(this.$activity, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Label 0 is a fresh start and label 1 is a resumption after the wait; any other label
        // reaches the throw.
        switch (this.label) {
            case 0:
                Coroutines.throwOnFailure($result);
                WaitForActivityReady waitForReady = new WaitForActivityReady(this.$activity, null);
                this.label = 1;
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
        // Reached only after the wait step has returned, whether directly or through resumption at
        // label 1; the ad loader's callback carries the flow on from here.
        new AdLoader(this.$activity, AdType.APP_OPEN).loadAd(new ConfigLoadedHandler(this.$activity));
        return Unit.INSTANCE;
    }
}
