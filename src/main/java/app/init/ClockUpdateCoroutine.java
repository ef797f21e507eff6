package app.init;

import androidx.databinding.bbh_2;

import continuation.Continuation;

import coroutine.DebugMetadata;
import coroutine.SuspendLambda;

import functions.Function2;

import intrinsics.CoroutineSingletons;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import lang.Unit;

import runtime.CoroutineSupport;

import sync.ServerTimeSync;

import app.agreement.XorText;

@DebugMetadata(c = "com.model.talvano.mm.MainModel$startLink$1", f = "MainModel.kt", l = 45, m = "invokeSuspend")
public final class ClockUpdateCoroutine extends SuspendLambda implements Function2 {
    public int label;
    public final ClockDisplay model;

    public ClockUpdateCoroutine(ClockDisplay clockDisplay, Continuation<? super ClockUpdateCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.model = clockDisplay;
    }

    @Override // functions.Function2
    public Object invoke(Object scope, Object continuation) {
        return new ClockUpdateCoroutine(this.model, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ClockUpdateCoroutine(this.model, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        bbh_2 title;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(XorText.xor("", ""));
            }
            CoroutineSupport.throwOnFailure(result);
        } else {
            CoroutineSupport.throwOnFailure(result);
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
            String format = simpleDateFormat.format(new Date(System.currentTimeMillis() - ServerTimeSync.timeOffset));
            if (format != title.hhhzz) {
                title.hhhzz = format;
                title.gononhh();
            }
            this.label = 1;
        } while (CoroutineSupport.delay(1000L, this) != suspended);
        return suspended;
    }
}
