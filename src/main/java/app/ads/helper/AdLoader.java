/*
 * Shows one cached full-screen ad of a single ad type over a host activity and reports the outcome
 * to a string callback. loadAd first decides whether the type may show at all, then looks up a
 * cached ad, requires the host to be resumed, attaches a content callback and shows the ad through
 * the class that matches its configured format, then removes it from the cache. The callback is
 * invoked directly when the type is blocked, nothing is cached, the host is not resumed or the
 * interstitial is skipped. Otherwise the content callback invokes it when the ad is dismissed or
 * fails to show.
 */
package app.ads.helper;

import java.util.Objects;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.agreement.XorText;
import login.model.CachedAd;
import kotlin.jvm.internal.Intrinsics;

public final class AdLoader {
    public final AdType adType;
    /**
     * The activity the ad is shown over; at load time both its lifecycle state and its own
     * isResumed flag must report resumed.
     */
    public final BaseBindingActivity<?> host;

    public AdLoader(BaseBindingActivity<?> host, AdType adType) {
        Intrinsics.checkNotNullParameter(host, XorText.xor("", ""));
        Intrinsics.checkNotNullParameter(adType, XorText.xor("", ""));
        this.host = host;
        this.adType = adType;
    }

    public final void loadAd(final kotlin.jvm.functions.Function1<? super String, kotlin.Unit> callback) {
        XorText.xor("", "");
        AdType type = this.adType;
        Intrinsics.checkNotNullParameter(type, XorText.xor("", ""));
        int ordinal = type.ordinal();
        // Starts as blocked and is cleared at once for ordinals 0 and 2, and for 1, 3 and 4 only
        // when isAdAllowed returns true. For example, ordinal 3 with ads not allowed keeps the
        // value 1 and produces the blocked message.
        int blocked = 1;
        // Ordinals 1, 3 and 4 are blocked unless the ad policy allows them.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            // An ordinal above 4 throws, so a new AdType constant needs its own
                            // branch here.
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        if (InterstitialManager.isAdAllowed()) {
                            blocked = 0;
                        }
                    } else {
                        if (InterstitialManager.isAdAllowed()) {
                            blocked = 0;
                        }
                    }
                } else {
                    blocked = 0;
                }
            } else {
                if (InterstitialManager.isAdAllowed()) {
                    blocked = 0;
                }
            }
        } else {
            blocked = 0;
        }
        String result;
        if (blocked != 0) {
            // The blocked message ends with the ad type's string form, and no cached ad is looked
            // up or consumed.
            result = Intrinsics.stringPlus(XorText.xor("", ""), this.adType);
        } else {
            final CachedAd findCachedAd = AdManager.findCachedAd(this.adType);
            if (findCachedAd != null) {
                BaseBindingActivity<?> activity = this.host;
                // If either resumed check fails, control falls through to the generic result below
                // and the cached ad stays in AdManager for a later call.
                if (activity.getLifecycle().getCurrentState() == androidx.lifecycle.Lifecycle.State.RESUMED && activity.isResumed) {
                    AnalyticsLogger.logMessage(Intrinsics.stringPlus(XorText.xor("", ""), this.adType.label));
                    final class Listener extends FullScreenContentCallback {
                        @Override
                        public void onAdShowedFullScreenContent() {
                            AnalyticsLogger.logMessage(Intrinsics.stringPlus(AdLoader.this.adType.label, XorText.xor("", "")));
                            // Every successful show raises the shown count; types other than
                            // PRIMARY and APP_OPEN are also queued with ReportManager.
                            PrefsStore.saveShownCount(PrefsStore.getShownCount() + 1);
                            AdType adType = AdLoader.this.adType;
                            if (adType != AdType.PRIMARY && adType != AdType.APP_OPEN) {
                                ReportManager.INSTANCE.enqueue(adType);
                            }
                        }

                        @Override
                        public void onAdClicked() {
                            // Clicks raise the same integer preference that AdEventAction raises.
                            PrefsStore.saveIntPref(PrefsStore.getPrefInt() + 1);
                            AnalyticsLogger.logMessage(Intrinsics.stringPlus(AdLoader.this.adType.label, XorText.xor("", "")));
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Dismissal is where the caller learns the ad has finished, so the
                            // result is delivered here and not at the end of loadAd.
                            callback.invoke(XorText.xor("", ""));
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError error) {
                            XorText.xor("", "");
                            // The failure message carries the ad SDK's error message appended to a
                            // fixed prefix.
                            callback.invoke(Intrinsics.stringPlus(XorText.xor("", ""), error.message));
                        }
                    }
                    final Listener listener = new Listener();
                    String format = findCachedAd.config.format;
                    // Throws a NullPointerException if ConfigUtils.instance has not been set
                    // before the format constants are compared.
                    Objects.requireNonNull(ConfigUtils.instance);
                    // The format string decides which class the cached key is cast to; a key of
                    // another class makes the cast throw.
                    if (Intrinsics.areEqual(format, ConfigUtils.appOpenFormat)) {
                        app.ads.AdController interstitialAd = (app.ads.AdController) findCachedAd.key;
                        interstitialAd.setListener(listener);
                        interstitialAd.bind(this.host);
                    } else if (Intrinsics.areEqual(format, ConfigUtils.interstitialFormat)) {
                        fullscreen.FullScreenAd fullScreenAd = (fullscreen.FullScreenAd) findCachedAd.key;
                        // The interstitial is shown only when the remote disable flag is set or
                        // the type is PRIMARY. Otherwise the caller gets a message at once and the
                        // listener is never attached.
                        if (!InterstitialManager.isDisabledByRemote() && this.adType != AdType.PRIMARY) {
                            AnalyticsLogger.logMessage(XorText.xor("", ""));
                            callback.invoke(XorText.xor("", ""));
                        } else {
                            fullScreenAd.setFullScreenContentCallback(listener);
                            fullScreenAd.show(this.host);
                        }
                    }
                    // Once a resumed host reaches here, the entry is removed whether it was shown,
                    // skipped or matched neither format. The return skips the final callback so
                    // that only the listener or the skip branch reports.
                    AdManager.removeAd(findCachedAd);
                    return;
                }
            }
            // Reached when nothing is cached for the type or the host is not resumed.
            result = XorText.xor("", "");
        }
        callback.invoke(result);
    }
}
