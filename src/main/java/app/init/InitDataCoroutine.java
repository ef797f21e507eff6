/*
 * Runs the startup data step behind a loading animation. It records the start time and suspends
 * until the app's remote configuration wait finishes. It then resets the daily ad counters when
 * the stored date differs from today, and queues five ad types with ReportManager. Finally it runs
 * DelayCoroutine under a timeout of whatever remains of 10 seconds. Whether that finishes at once
 * or after resuming at label 2, it ends the animator and posts TRUE to the view model's connected
 * value.
 */
package app.init;

import android.animation.ValueAnimator;
import android.content.SharedPreferences;

import app.ads.helper.AdType;
import app.ads.helper.PrefsStore;
import app.ads.helper.ReportManager;
import app.agreement.XorText;

import checks.Checks;

import com.model.talvano.App;

import continuations.Resumable;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import coroutines.SuspendBlock;

import intrinsics.CoroutineSingletons;

import java.text.SimpleDateFormat;
import java.util.Date;

import jobs.Timeouts;

import kotlin.jvm.functions.Function2;

import results.ResultChecks;

import util.AppContextHolder;

@DebugMetadata(c = "com.model.talvano.mm.UpModel$initData$1", f = "UpModel.kt", l = {36, 39}, m = "invokeSuspend")
public final class InitDataCoroutine extends SuspendBlock implements Function2 {
    public final ValueAnimator animator;
    public final ClockViewModel loading;
    public long startTime;
    public int label;

    public InitDataCoroutine(final ValueAnimator progress, final ClockViewModel manager, final Resumable<? super InitDataCoroutine> completion) {
        super(2, (Resumable) completion);
        this.animator = progress;
        this.loading = manager;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        ReportManager reporter;
        long elapsed;
        long startTime;
        DelayCoroutine extra;
        Object pending = CoroutineSingletons.COROUTINE_SUSPENDED;
        int step = this.label;
        Object ret;
        switch (step) {
            case 0:
                ResultChecks.throwIfFailure(result);
                startTime = System.currentTimeMillis();
                // Kept in a field because after a suspension the method comes back in at label 1
                // without its locals, and the timeout below is measured from this value.
                this.startTime = startTime;
                final App context = (App) AppContextHolder.app;
                // Label is set before the call so that, when the config wait resumes this block,
                // execution continues at case 1 instead of starting over.
                this.label = 1;
                if (context.waitRemoteConfigureGet(this) == pending) {
                    return pending;
                }
                break;
            case 1:
                startTime = this.startTime;
                ResultChecks.throwIfFailure(result);
                break;
            case 2:
                ResultChecks.throwIfFailure(result);
                animator.end();
                loading.connected.postValue(Boolean.TRUE);
                ret = Unit.INSTANCE;
                return ret;
            default:
                final IllegalStateException exc = new IllegalStateException(XorText.decode("", ""));
                throw exc;
        }

        reporter = ReportManager.INSTANCE;
        // Today's date is compared as formatted text with the string stored in preferences; a
        // missing stored entry is treated as an empty string.
        final String today = new SimpleDateFormat(XorText.decode("", "")).format(new Date());
        final SharedPreferences prefs = PrefsStore.prefs;
        final String stored = prefs.getString(XorText.decode("", ""), "");
        // Reset the daily counters once the stored date differs from today.
        boolean same = Checks.areSame((stored == null) ? "" : stored, today);
        if (!same) {
            Checks.join(today, XorText.decode("", ""));
            XorText.decode("", "");
            final SharedPreferences.Editor editor = PrefsStore.editor;
            editor.putString(XorText.decode("", ""), today);
            // commit writes synchronously, so the new date is saved before the counters are reset
            // to zero.
            editor.commit();
            PrefsStore.saveShownCount(0);
            PrefsStore.saveIntPref(0);
        }
        reporter.enqueue(AdType.INTERSTITIAL);
        reporter.enqueue(AdType.BANNER);
        reporter.enqueue(AdType.NATIVE);
        reporter.enqueue(AdType.PRIMARY);
        reporter.enqueue(AdType.APP_OPEN);

        // For example, 3000 ms spent so far leaves a 7000 ms timeout here and hands DelayCoroutine
        // an elapsed value of 3000, so its ad budget of 2000 minus 3000 is already negative.
        elapsed = System.currentTimeMillis() - startTime;
        extra = new DelayCoroutine(elapsed, null);
        // Label 2 sends the resumed call to case 2, which ends with the same two UI steps as the
        // direct path below.
        this.label = 2;
        if (Timeouts.runWithTimeout(10000L - elapsed, extra, this) == pending) {
            return pending;
        }

        animator.end();
        loading.connected.postValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }

    @Override
    public final Resumable<Unit> create(final Object value, final Resumable<?> completion) {
        final InitDataCoroutine vm = new InitDataCoroutine(animator, loading, (Resumable) completion);
        return (Resumable<Unit>) (Resumable) vm;
    }

    @Override
    public Object invoke(Object value, final Object continuationArg) {
        final Resumable completion = (Resumable) continuationArg;
        final Resumable vm = create(value, completion);

        return ((InitDataCoroutine) vm)
                .invokeSuspend(Unit.INSTANCE);
    }
}
