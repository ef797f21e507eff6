package app.ads.helper;

import java.util.ArrayList;
import java.util.List;

import login.model.ClientConfig;

/**
 * Ad positions. Ordinals 0 and 2 are never held back by the ad policy; 1, 3 and 4 are
 * (ReportManager.shouldDefer, AdLoader.loadAd, NativeAdBaseActivity.loadNativeAd).
 */
public enum AdType {
    // the splash ad, shown once at start-up
    APP_OPEN("open", "launch ad"),
    // the main screen's native (small layout)
    BANNER("home", "home native"),
    // the ad shown after connecting
    PRIMARY("connect", "connect ad"),
    // the result screen's native (large layout)
    NATIVE("result", "result native"),
    // the ad shown when leaving the server list or the result screen
    INTERSTITIAL("back", "back ad");

    // name of this position's source list in the ads config JSON
    public final String key;
    public final String label;
    // sources to load from, highest priority first
    public List<ClientConfig> queue = new ArrayList<>();
    public boolean inFlight;

    AdType(String key, String label) {
        this.key = key;
        this.label = label;
    }
}
