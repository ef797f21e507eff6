package app.ads.helper;

/** A native ad's impression: counts it among the ads shown today. */
public final class AdShowCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final AdType adType;

    public AdShowCallback(AdType adType) {
        super(0);
        this.adType = adType;
    }

    @Override
    public Object invoke() {
        PrefsStore.saveShownCount(PrefsStore.getShownCount() + 1);
        AnalyticsLogger.logMessage(adType.label + " impression");
        return kotlin.Unit.INSTANCE;
    }
}
