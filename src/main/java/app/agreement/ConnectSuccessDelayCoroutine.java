package app.agreement;

import nbhhb.zgghonn_2;

import zznbhozzn.bngozzzo_2;

import app.ads.helper.AdManager;
import app.ads.helper.AdType;

@bnbg.gon_2(
        c = "com.model.talvano.MainActivity$connectSuccess$1$1",
        f = "MainActivity.kt",
        l = 307,
        m = "invokeSuspend"
)
public final class ConnectSuccessDelayCoroutine extends bnbg.gbnnbb_2 implements bngozzzo_2 {
    public int label;

    @Override
    public final Object bz(Object $result) {
        hgz.zbzoz_2 coroutineSuspended = hgz.zbzoz_2.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                zgghz.zbzoz_2.zb($result);
                this.label = 1;
                ohghzh.nzz_2 cancellable = new ohghzh.nzz_2(gzhzh.zb_2.gon(this), 1);
                cancellable.bzoonbnn();
                AdManager manager = AdManager.INSTANCE;
                AdManager.checkoutAd(AdType.PRIMARY, 0L, (zznbhozzn.zbzoz_2) (new ConnectSuccessDelayBlock(cancellable)));
                Object outcome = cancellable.gobog();
                if (outcome == coroutineSuspended) {
                    zgghonn_2.bz(this, "frame");
                }

                if (outcome == coroutineSuspended) {
                    return coroutineSuspended;
                }
                break;
            case 1:
                zgghz.zbzoz_2.zb($result);
                break;
            default:
                throw new IllegalStateException(XorText.xor("", ""));
        }

        return gg.bgoz_2.zbzoz;
    }

    @Override
    public final ognzg.zb_2<gg.bgoz_2> zbzoz(Object value, ognzg.zb_2<?> completion) {

        return (ognzg.zb_2<gg.bgoz_2>) (ognzg.zb_2) (new ConnectSuccessDelayCoroutine(
                (ognzg.zb_2) completion));
    }

    @Override
    public Object nzzbzoo(Object scope, Object completion) {
        return new ConnectSuccessDelayCoroutine((ognzg.zb_2) completion).bz(gg.bgoz_2.zbzoz);
    }


    public ConnectSuccessDelayCoroutine(ognzg.zb_2 completion) {
        super(2, completion);
    }
}
