/*
 * Runs as a suspendable block bound to a MainActivity. On first entry it handles a set
 * warningShown flag by clearing it, logging a message and launching a DogDataLoader on the main
 * dispatcher. It then enqueues a PRIMARY report and waits up to 10 seconds for
 * ConnectSuccessDelayCoroutine. After that wait, whether it finished directly or resumed later
 * through label 1, it loads a PRIMARY ad whose callback is ConnectSuccessCallback.
 */
package app.agreement;

import com.model.talvano.MainActivity;

import app.ads.helper.AdLoader;
import app.ads.helper.AdType;
import app.ads.helper.AnalyticsLogger;
import app.ads.helper.DogDataLoader;
import app.ads.helper.ReportManager;

import kotlin.jvm.functions.Function2;

@kotlin.coroutines.jvm.internal.DebugMetadata(
        c = "com.model.talvano.MainActivity$connectSuccess$1",
        f = "MainActivity.kt",
        l = 150,
        m = "invokeSuspend"
)
public final class ConnectSuccessContinuation extends coroutine.SuspendLambda implements Function2 {
    /**
     * Resume point: 0 before the timed wait and 1 after resuming from it. Any other value throws
     * IllegalStateException.
     */
    public int label;
    public final MainActivity activity;

    @Override
    public final Object invokeSuspend(Object $result) {
        intrinsics.CoroutineSingletons coroutineSuspended = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure($result);
                // The flag is reset before the log and loader launch, so a later run of this block
                // skips them until something sets the flag again.
                if (MainActivity.warningShown) {
                    MainActivity.warningShown = false;

                    AnalyticsLogger.logMessage(XorText.xor("", ""));
                    builders.CoroutineBuilders.launch(scopes.Scopes.create(app.coroutine.MainDispatchers.main), null, 0, new DogDataLoader(null), 3, null);
                }

                ReportManager.INSTANCE.enqueue(AdType.PRIMARY);
                ConnectSuccessDelayCoroutine delayCoroutine =
                        new ConnectSuccessDelayCoroutine(null);
                // Set before the suspending call, so a resume enters case 1 instead of enqueueing
                // the report a second time.
                this.label = 1;
                // The returned value is not checked, so both a timeout and a normal completion
                // fall through to the ad load.
                if (builders.CoroutineBuilders.withTimeoutOrNull(10000L, delayCoroutine,
                        this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure($result);
                break;
            default:
                throw new IllegalStateException(XorText.xor("", ""));
        }

        (new AdLoader(activity, AdType.PRIMARY)).loadAd(
                new ConnectSuccessCallback(activity)
        );
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final continuation.Continuation<kotlin.Unit> create(Object value, continuation.Continuation<?> completion) {

        return (continuation.Continuation<kotlin.Unit>) (continuation.Continuation) (new ConnectSuccessContinuation(activity,
                (continuation.Continuation) completion));
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // A fresh instance is started with Unit as its initial result, which sends it into case 0.
        return new ConnectSuccessContinuation(activity,
                (continuation.Continuation) completion).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    public ConnectSuccessContinuation(MainActivity activity,
                                      continuation.Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

}
