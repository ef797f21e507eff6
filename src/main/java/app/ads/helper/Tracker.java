package app.ads.helper;

/** Keeps what is worked out from the install referrer in step with it. */
public final class Tracker {
    /** The referrer was stored: the interstitial policy's roll, made from the referrer, is made again. */
    public static void sync() {
        InterstitialManager.cachedResult = "";
    }
}
