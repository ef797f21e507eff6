package app.agreement;

import java.util.ArrayList;
import java.util.Iterator;

import app.ads.helper.AdType;
import app.ads.helper.ReportManager;

import ohghzh.og_2;

import zznbhozzn.bngozzzo_2;

@bnbg.gon_2(c = "com.model.talvano.MainActivity$agreement$1$1", f = "MainActivity.kt", l = 195, m = "invokeSuspend")
public final class DelayedRouteCoroutine extends bnbg.gbnnbb_2 implements bngozzzo_2 {
    public int label;

    public DelayedRouteCoroutine(ognzg.zb_2<? super DelayedRouteCoroutine> completion) {
        super(2, (ognzg.zb_2) completion);
    }

    @Override
    public final ognzg.zb_2<gg.bgoz_2> zbzoz(Object obj, ognzg.zb_2<?> completion) {
        return (ognzg.zb_2<gg.bgoz_2>) (ognzg.zb_2) new DelayedRouteCoroutine((ognzg.zb_2) completion);
    }

    @Override
    public Object nzzbzoo(Object p1, Object p2) {
        og_2 scope = (og_2) p1;
        ognzg.zb_2 completion = (ognzg.zb_2) p2;
        return new DelayedRouteCoroutine(completion).bz(gg.bgoz_2.zbzoz);
    }

    @Override
    public final Object bz(Object obj) {
        Object suspended = hgz.zbzoz_2.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            zgghz.zbzoz_2.zb(obj);
            ReportManager.INSTANCE.enqueue(AdType.PRIMARY);
            this.label = 1;
            if (zgghz.zbzoz_2.nnzzzhh(1000L, this) == suspended) {
                return suspended;
            }
        } else if (i != 1) {
            throw new IllegalStateException(XorText.xor("", ""));
        } else {
            zgghz.zbzoz_2.zb(obj);
        }
        ReportManager.INSTANCE.enqueue(AdType.NATIVE);
        AdType[] values = AdType.values();
        ArrayList arrayList = new ArrayList();
        for (AdType adType : values) {
            if (!(adType == AdType.APP_OPEN || adType == AdType.PRIMARY || adType == AdType.NATIVE)) {
                arrayList.add(adType);
            }
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ReportManager.INSTANCE.enqueue((AdType) it.next());
        }
        return gg.bgoz_2.zbzoz;
    }
}
