/*
 * Suspending loop that ShowDialogCoroutine passes as the block to Delay.delay. It checks
 * UpActivity.isResumed and, while that is false, suspends for 50 ms and checks again. It returns
 * Unit once the flag is true and has no time limit of its own.
 */
package app.talvano.ui;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import coroutinebase.SuspendLambda;

import com.model.talvano.controller.UpActivity;

import app.agreement.XorText;

import kotlin.jvm.functions.Function2;

import continuation.Continuation;

import intrinsics.CoroutineSingletons;

import coroutineutil.Coroutines;

import kotlin.Unit;

/**
 * Polls every 50 ms until the activity reports that it is ready.
 */
@DebugMetadata(c = "com.model.talvano.controller.UpActivity$onData$2$1$1", f = "UpActivity.kt", l = 32, m = "invokeSuspend")
public final class WaitForActivityReady extends SuspendLambda implements Function2 {
    public int label;
    public final UpActivity $activity;

    public WaitForActivityReady(UpActivity act, Continuation<? super WaitForActivityReady> cont) {
        super(2, (Continuation) cont);
        this.$activity = act;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> cont) {
        return (Continuation<Unit>) (Continuation) new WaitForActivityReady(this.$activity, (Continuation) cont);
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        return new WaitForActivityReady(this.$activity, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            // Both labels run the same code because the loop re-reads isResumed on every entry;
            // label 1 only marks that a suspension has happened. For example, if the activity
            // resumes 120 ms after the start, the checks at 0, 50 and 100 ms fail, and the check
            // at 150 ms ends the loop after three delays.
            case 0:
            case 1:
                Coroutines.throwOnFailure($result);
                while (!this.$activity.isResumed) {
                    this.label = 1;
                    if (Coroutines.delay(50L, this) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(XorText.xor("", ""));
        }
    }
}
