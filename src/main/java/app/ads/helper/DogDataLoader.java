/*
 * Suspending task that refreshes the ad queue. It removes any cached PRIMARY ad and enqueues
 * PRIMARY with ReportManager, waits one second, then does the same for every other type except
 * APP_OPEN. step records where to resume after the delay, and invoke creates a fresh instance that
 * starts at step 0.
 */
package app.ads.helper;

import java.util.ArrayList;

import login.model.CachedAd;

import app.agreement.XorText;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import resume.Resumable;
import support.RuntimeSupport;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import suspending.SuspendBlock;
import suspendstate.SuspendState;

/** Drops cached ads and re-enqueues each ad type, PRIMARY first. */
@DebugMetadata(c = "", f = "DogData.kt", l = {89}, m = "invokeSuspend")
public final class DogDataLoader extends SuspendBlock implements Function2 {

    // 0 before the delay and 1 once the delay has been requested; any other value reaches the
    // default case and throws.
    public int step;

    public DogDataLoader(Resumable<? super DogDataLoader> completion) {
        super(2, (Resumable) completion);
    }

    @Override
    public final Resumable create(Object value, Resumable completion) {
        return new DogDataLoader(completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return new DogDataLoader((Resumable) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        switch (step) {
            case 0:
                RuntimeSupport.throwIfFailure(result);
                // drop the cached PRIMARY ad and enqueue it again
                AdType warmed = AdType.PRIMARY;
                CachedAd stale = AdManager.findCachedAd(warmed);
                if (stale != null) {
                    AdManager.removeAd(stale);
                }
                ReportManager.INSTANCE.enqueue(warmed);
                // wait a second before the other types
                step = 1;
                // If delay completes without suspending, control falls into case 1 within the same
                // call.
                if (RuntimeSupport.delay(1000L, this) == suspended) {
                    return suspended;
                }
                // fall through
            case 1:
                RuntimeSupport.throwIfFailure(result);
                break;
            default:
                throw new IllegalStateException(XorText.xor("", ""));
        }
        AdType[] types = AdType.values();
        ArrayList<AdType> filtered = new ArrayList<>();
        for (AdType t : types) {
            // APP_OPEN is never refreshed here, and PRIMARY was already handled before the delay.
            if (t != AdType.APP_OPEN && t != AdType.PRIMARY) {
                filtered.add(t);
            }
        }
        for (AdType t : filtered) {
            CachedAd stale = AdManager.findCachedAd(t);
            if (stale != null) {
                AdManager.removeAd(stale);
            }
            ReportManager.INSTANCE.enqueue(t);
        }
        return Unit.INSTANCE;
    }

}
