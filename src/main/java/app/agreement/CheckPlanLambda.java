package app.agreement;

import com.model.talvano.MainActivity;

import app.ads.helper.InterstitialManager;
import app.ads.helper.AnalyticsLogger;
import ads.ServerStore;

import nbhhb.zgghonn_2;

import zznbhozzn.bngozzzo_2;

@bnbg.gon_2(c = "com.model.talvano.MainActivity$checkPlan$1", f = "MainActivity.kt", l = {283}, m = "invokeSuspend")
public final class CheckPlanLambda extends bnbg.gbnnbb_2 implements bngozzzo_2 {

	public int label;
	public final MainActivity activity;

	public CheckPlanLambda(MainActivity activity, ognzg.zb_2<? super CheckPlanLambda> completion) {
		super(2, (ognzg.zb_2) completion);
		this.activity = activity;
	}

	@Override
	public final ognzg.zb_2<gg.bgoz_2> zbzoz(Object value, ognzg.zb_2<?> completion) {
		return (ognzg.zb_2<gg.bgoz_2>) (ognzg.zb_2) new CheckPlanLambda(activity, (ognzg.zb_2) completion);
	}

	@Override
	public Object nzzbzoo(Object obj, Object obj2) {
		ognzg.zb_2 completion = (ognzg.zb_2) obj2;
		return new CheckPlanLambda(activity, completion).bz(gg.bgoz_2.zbzoz);
	}

	@Override
	public final Object bz(Object obj) {
		Object obj2;
		obj2 = hgz.zbzoz_2.COROUTINE_SUSPENDED;
		int i;
		i = this.label;
		if (i == 0) {
			zgghz.zbzoz_2.zb(obj);
			this.label = 1;
			if (zgghz.zbzoz_2.nnzzzhh(500L, this) == obj2) {
				return obj2;
			}
		} else if (i != 1) {
			throw new IllegalStateException(XorText.xor("", ""));
		} else {
			zgghz.zbzoz_2.zb(obj);
		}
		if (this.activity.isResumed) {
			MainActivity.removeFragmentIfShown(this.activity);
			AnalyticsLogger.logEvent(XorText.xor("", ""), null, 2);
			MainActivity mainActivity = this.activity;
			// The interstitial check runs only once per enable
			if (InterstitialManager.enabled) {
				InterstitialManager.enabled = false;

				if (!ServerStore.INSTANCE.isActive()) {

					String adOutcome = InterstitialManager.getAdResult();

					if (!zgghonn_2.nnzzzhh(adOutcome, XorText.xor("", ""))) {

						if (zgghonn_2.nnzzzhh(adOutcome, XorText.xor("", ""))) {
							String invitationLink = InterstitialManager.popConfig.getIne_bang();

							if (!zgghonn_2.nnzzzhh(invitationLink, XorText.xor("", ""))) {

								if (!ServerStore.INSTANCE.isActive() && !ServerStore.servers.isEmpty()) {
									AnalyticsLogger.logEvent(XorText.xor("", ""), null, 2);
									MainActivity.warningShown = true;
									MainActivity.checkInternetAndConnect(mainActivity);
								}
							}
						}
					}
				}
			}
		}
		return gg.bgoz_2.zbzoz;
	}
}
