/*
 * A suspend lambda waits one second, then repeatedly formats the current time minus
 * ServerStore.lastTime into MainViewModel.titleData, waiting one second between updates. The
 * coroutine machinery calls create or invoke to get a fresh instance bound to the same model, then
 * calls invokeSuspend, which resumes from the position stored in label. The loop has no exit of
 * its own: a call returns only when a delay suspends or an exception is thrown.
 */
package app.init;

import androidx.databinding.ObservableField;

import continuation.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import coroutine.SuspendLambda;

import kotlin.jvm.functions.Function2;

import intrinsics.CoroutineSingletons;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import kotlin.Unit;

import runtime.CoroutineSupport;

import ads.ServerStore;

import app.agreement.XorText;

@DebugMetadata(c = "com.model.talvano.mm.MainModel$startLink$1", f = "MainModel.kt", l = 45, m = "invokeSuspend")
public final class ClockUpdateCoroutine extends SuspendLambda implements Function2 {
    /**
     * Resume position: 0 means not yet started and 1 means resuming after a delay; any other value
     * is rejected.
     */
    public int label;
    public final MainViewModel model;

    public ClockUpdateCoroutine(MainViewModel clockDisplay, Continuation<? super ClockUpdateCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.model = clockDisplay;
    }

    @Override // functions.Function2
    public Object invoke(Object scope, Object continuation) {
        // The scope argument is ignored, and each call runs a new instance that starts at label 0.
        return new ClockUpdateCoroutine(this.model, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ClockUpdateCoroutine(this.model, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ObservableField title;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(XorText.xor("", ""));
            }
            // On resumption after a delay, the result is checked and control falls through to the
            // update loop.
            CoroutineSupport.throwOnFailure(result);
        } else {
            CoroutineSupport.throwOnFailure(result);
            // Label is set before delaying so that a suspended delay resumes into the label-1
            // branch.
            this.label = 1;
            if (CoroutineSupport.delay(1000L, this) == suspended) {
                return suspended;
            }
        }
        // Publish the server-adjusted time once per second.
        do {
            title = this.model.titleData;
            String pattern = XorText.xor("", "");
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone(XorText.xor("", "")));
            // The displayed instant is the device clock minus lastTime; with now at 10,000 ms and
            // lastTime at 2,000 ms, the instant formatted is 8,000 ms.
            String format = simpleDateFormat.format(new Date(System.currentTimeMillis() - ServerStore.lastTime));
            if (format != title.get()) {
                title.set(format);
            }
            this.label = 1;
        } while (CoroutineSupport.delay(1000L, this) != suspended);
        return suspended;
    }
}
