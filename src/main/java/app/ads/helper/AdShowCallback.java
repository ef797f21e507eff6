package app.ads.helper;

/** A native ad's impression: counts it among the ads shown today. */
public final class AdShowCallback extends gzgnn.nzz_2 implements zznbhozzn.zbzoz_2 {
    public final AdType adType;

    public AdShowCallback(AdType adType) {
        super(0);
        this.adType = adType;
    }

    @Override
    public Object gononhh() {
        PrefsStore prefsStore = PrefsStore.INSTANCE;
        PrefsStore.saveShownCount(PrefsStore.getShownCount() + 1);
        AnalyticsLogger.logMessage(adType.label + " impression");
        return gg.bgoz_2.zbzoz;
    }
}
