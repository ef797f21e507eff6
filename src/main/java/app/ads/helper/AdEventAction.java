package app.ads.helper;

import app.agreement.XorText;
import nbhhb.zgghonn_2;

public final class AdEventAction extends gzgnn.nzz_2 implements zznbhozzn.zbzoz_2 {
    public final AdType adType;

    public AdEventAction(AdType adType) {
        super(0);
        this.adType = adType;
    }

    @Override
    public Object gononhh() {
        PrefsStore prefsStore = PrefsStore.INSTANCE;
        PrefsStore.saveIntPref(PrefsStore.getPrefInt() + 1);
        AnalyticsLogger.logMessage(zgghonn_2.bgoz(adType.label, XorText.xor("", "")));
        return gg.bgoz_2.zbzoz;
    }
}
