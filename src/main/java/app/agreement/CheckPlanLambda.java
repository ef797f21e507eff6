/*
 * Coroutine body that waits half a second and then, if the activity is resumed, removes a shown
 * fragment, logs an event and may start a connection. invokeSuspend is a state machine keyed on
 * label: state 0 starts the delay and state 1 continues after it. The connect step needs
 * InterstitialManager.enabled to be set, ServerStore to be inactive, matching ad-result and
 * popup-config values, and a non-empty server list. It clears enabled first and sets
 * MainActivity.warningShown before connecting.
 */
package app.agreement;

import com.model.talvano.MainActivity;

import app.ads.helper.InterstitialManager;
import app.ads.helper.AnalyticsLogger;
import ads.ServerStore;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.model.talvano.MainActivity$checkPlan$1", f = "MainActivity.kt", l = {283}, m = "invokeSuspend")
public final class CheckPlanLambda extends coroutine.SuspendLambda implements Function2 {

	// Resume point of the state machine: 0 before the delay, 1 after it; any other value makes
	// invokeSuspend throw IllegalStateException.
	public int label;
	public final MainActivity activity;

	public CheckPlanLambda(MainActivity activity, continuation.Continuation<? super CheckPlanLambda> completion) {
		super(2, completion);
		this.activity = activity;
	}

	@Override
	public final continuation.Continuation<kotlin.Unit> create(Object value, continuation.Continuation<?> completion) {
		return (continuation.Continuation<kotlin.Unit>) (continuation.Continuation) new CheckPlanLambda(activity, (continuation.Continuation) completion);
	}

	@Override
	public Object invoke(Object scope, Object value) {
		continuation.Continuation completion = (continuation.Continuation) value;
		// A fresh instance is built for each invoke instead of reusing this one, so every launch
		// starts with label 0.
		return new CheckPlanLambda(activity, completion).invokeSuspend(kotlin.Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		Object suspended;
		suspended = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
		int i;
		i = this.label;
		if (i == 0) {
			kotlin.ResultKt.throwOnFailure(obj);
			// label is set to 1 before delay, so when delay suspends and later re-enters this
			// method the label 1 branch runs and execution continues past the wait instead of
			// delaying again.
			this.label = 1;
			if (builders.CoroutineBuilders.delay(500L, this) == suspended) {
				return suspended;
			}
		} else if (i != 1) {
			throw new IllegalStateException(XorText.xor("", ""));
		} else {
			kotlin.ResultKt.throwOnFailure(obj);
		}
		if (this.activity.isResumed) {
			MainActivity.removeFragmentIfShown(this.activity);
			AnalyticsLogger.logEvent(XorText.xor("", ""), null, 2);
			MainActivity mainActivity = this.activity;
			// The interstitial check runs only once per enable
			if (InterstitialManager.enabled) {
				// Cleared up front, before the ad-result and server checks, so a failed later
				// check still uses up the enable.
				InterstitialManager.enabled = false;

				if (!ServerStore.INSTANCE.isActive()) {

					String adOutcome = InterstitialManager.getAdResult();

					if (!Intrinsics.areEqual(adOutcome, XorText.xor("", ""))) {

						if (Intrinsics.areEqual(adOutcome, XorText.xor("", ""))) {
							String invitationLink = InterstitialManager.popConfig.getIne_bang();

							if (!Intrinsics.areEqual(invitationLink, XorText.xor("", ""))) {

								// The inactive check is repeated right before connecting, and an
								// empty server list skips the connect entirely.
								if (!ServerStore.INSTANCE.isActive() && !ServerStore.servers.isEmpty()) {
									AnalyticsLogger.logEvent(XorText.xor("", ""), null, 2);
									// warningShown is already true while checkInternetAndConnect
									// runs, because it is set before the call.
									MainActivity.warningShown = true;
									MainActivity.checkInternetAndConnect(mainActivity);
								}
							}
						}
					}
				}
			}
		}
		return kotlin.Unit.INSTANCE;
	}
}
