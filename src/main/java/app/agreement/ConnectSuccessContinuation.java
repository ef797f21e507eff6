package app.agreement;

import com.model.talvano.MainActivity;

import app.ads.helper.AdLoader;
import app.ads.helper.AdManager;
import app.ads.helper.AdType;
import app.ads.helper.AnalyticsLogger;
import app.ads.helper.DogDataLoader;
import app.ads.helper.ReportManager;

import ohghzh.oh_2;

import zznbhozzn.bngozzzo_2;

@bnbg.gon_2(
        c = "com.model.talvano.MainActivity$connectSuccess$1",
        f = "MainActivity.kt",
        l = 150,
        m = "invokeSuspend"
)
public final class ConnectSuccessContinuation extends bnbg.gbnnbb_2 implements bngozzzo_2 {
    public int label;
    public final MainActivity activity;

    @Override
    public final Object bz(Object $result) {
        hgz.zbzoz_2 coroutineSuspended = hgz.zbzoz_2.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                zgghz.zbzoz_2.zb($result);
                if (MainActivity.warningShown) {
                    MainActivity.warningShown = false;
                    AdManager manager = AdManager.INSTANCE;

                    AnalyticsLogger.logMessage(XorText.xor("", ""));
                    bbh.gononhh_2.ozhbo(gzhzh.zb_2.zbzoz(nggzngb.bgoz_2.zbzoz), null, 0, new DogDataLoader(null), 3, null);
                }

                ReportManager.INSTANCE.enqueue(AdType.PRIMARY);
                ConnectSuccessDelayCoroutine delayCoroutine =
                        new ConnectSuccessDelayCoroutine(null);
                this.label = 1;
                if (oh_2.gononhh(10000L, (bngozzzo_2) delayCoroutine,
                        (ognzg.zb_2) this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
                break;
            case 1:
                zgghz.zbzoz_2.zb($result);
                break;
            default:
                throw new IllegalStateException(XorText.xor("", ""));
        }

        (new AdLoader(activity, AdType.PRIMARY)).loadAd((zznbhozzn.bgoz_2) (
                new ConnectSuccessCallback(activity)
        ));
        return gg.bgoz_2.zbzoz;
    }

    @Override
    public final ognzg.zb_2<gg.bgoz_2> zbzoz(Object value, ognzg.zb_2<?> completion) {

        return (ognzg.zb_2<gg.bgoz_2>) (ognzg.zb_2) (new ConnectSuccessContinuation(activity,
                (ognzg.zb_2) completion));
    }

    @Override
    public Object nzzbzoo(Object scope, Object completion) {
        return new ConnectSuccessContinuation(activity,
                (ognzg.zb_2) completion).bz(gg.bgoz_2.zbzoz);
    }

    public ConnectSuccessContinuation(MainActivity activity,
                                      ognzg.zb_2 completion) {
        super(2, completion);
        this.activity = activity;
    }

}
