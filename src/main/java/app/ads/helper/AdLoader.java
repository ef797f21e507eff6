package app.ads.helper;

import java.util.Objects;

import app.agreement.XorText;
import login.model.CachedAd;
import nbhhb.zgghonn_2;

public final class AdLoader {
    public final AdType adType;
    public final BaseBindingActivity<?> host;

    public AdLoader(BaseBindingActivity<?> host, AdType adType) {
        zgghonn_2.bz(host, XorText.xor("", ""));
        zgghonn_2.bz(adType, XorText.xor("", ""));
        this.host = host;
        this.adType = adType;
    }

    public final void loadAd(final zznbhozzn.bgoz_2<? super String, gg.bgoz_2> callback) {
        XorText.xor("", "");
        AdType type = this.adType;
        zgghonn_2.bz(type, XorText.xor("", ""));
        int ordinal = type.ordinal();
        int blocked = 1;
        // Ordinals 1, 3 and 4 are blocked unless the ad policy allows them.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            throw new gg.gon_2();
                        }
                        PolicyChecker policyChecker = PolicyChecker.INSTANCE;
                        if (PolicyChecker.isAdAllowed()) {
                            blocked = 0;
                        }
                    } else {
                        PolicyChecker policyChecker = PolicyChecker.INSTANCE;
                        if (PolicyChecker.isAdAllowed()) {
                            blocked = 0;
                        }
                    }
                } else {
                    blocked = 0;
                }
            } else {
                PolicyChecker policyChecker = PolicyChecker.INSTANCE;
                if (PolicyChecker.isAdAllowed()) {
                    blocked = 0;
                }
            }
        } else {
            blocked = 0;
        }
        String result;
        if (blocked != 0) {
            result = zgghonn_2.bgoz(XorText.xor("", ""), this.adType);
        } else {
            AdManager adManager = AdManager.INSTANCE;
            final CachedAd findCachedAd = AdManager.findCachedAd(this.adType);
            if (findCachedAd != null) {
                BaseBindingActivity<?> activity = this.host;
                if (activity.gobog_3.gononhh == androidx.lifecycle.Lifecycle.State.RESUMED && activity.isResumed) {
                    AnalyticsLogger.logMessage(zgghonn_2.bgoz(XorText.xor("", ""), this.adType.label));
                    final class Listener extends ngn.nzzbzoo_2 {
                        @Override
                        public void zb() {
                            AnalyticsLogger.logMessage(zgghonn_2.bgoz(AdLoader.this.adType.label, XorText.xor("", "")));
                            PrefsStore prefsStore = PrefsStore.INSTANCE;
                            PrefsStore.saveShownCount(PrefsStore.getShownCount() + 1);
                            AdType adType = AdLoader.this.adType;
                            if (adType != AdType.UNRESTRICTED && adType != AdType.UNREPORTED) {
                                ReportManager.INSTANCE.enqueue(adType);
                            }
                        }

                        @Override
                        public void zbzoz() {
                            PrefsStore prefsStore = PrefsStore.INSTANCE;
                            PrefsStore.saveIntPref(PrefsStore.getPrefInt() + 1);
                            AnalyticsLogger.logMessage(zgghonn_2.bgoz(AdLoader.this.adType.label, XorText.xor("", "")));
                        }

                        @Override
                        public void nnzzzhh() {
                            callback.nzz(XorText.xor("", ""));
                        }

                        @Override
                        public void gononhh(ngn.zbzoz_2 error) {
                            XorText.xor("", "");
                            callback.nzz(zgghonn_2.bgoz(XorText.xor("", ""), error.nnzzzhh));
                        }
                    }
                    final Listener listener = new Listener();
                    String str = findCachedAd.config.adType;
                    Objects.requireNonNull(ConfigUtils.instance);
                    if (zgghonn_2.nnzzzhh(str, ConfigUtils.endpoint)) {
                        gbbgonz.zbzoz_2 interstitialAd = (gbbgonz.zbzoz_2) findCachedAd.key;
                        interstitialAd.nnzzzhh(listener);
                        interstitialAd.zb(this.host);
                    } else if (zgghonn_2.nnzzzhh(str, ConfigUtils.appKey)) {
                        nbn.zbzoz_2 fullScreenAd = (nbn.zbzoz_2) findCachedAd.key;
                        PolicyChecker policyChecker = PolicyChecker.INSTANCE;
                        if (!PolicyChecker.isDisabledByRemote() && this.adType != AdType.UNRESTRICTED) {
                            AnalyticsLogger.logMessage(XorText.xor("", ""));
                            callback.nzz(XorText.xor("", ""));
                        } else {
                            fullScreenAd.gononhh(listener);
                            fullScreenAd.ozhbo(this.host);
                        }
                    }
                    AdManager.removeCachedAd(findCachedAd);
                    return;
                }
            }
            result = XorText.xor("", "");
        }
        callback.nzz(result);
    }
}
