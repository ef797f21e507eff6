// Stand-in for the ad network behind the Google Mobile Ads SDK: it answers ad requests and pays for impressions, per
// system properties: gma.fill ("false": no request fills), gma.nofill (comma-separated ad unit ids that never fill),
// gma.latency_ms (delay of an answer, 100), gma.show_ms (time a full-screen ad stays before it closes, 3000; below 0
// it stays until dismissed), gma.value_micros / gma.currency / gma.precision (the paid value, 1000 / USD / 1),
// gma.headline / gma.body / gma.cta (a native ad's texts).
package adsdk;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;

import ads.bridge.JsonCallbackDispatcher;
import events.Payload;
import events.TextEvent;

public final class AdNetwork {
    static final Handler main = new Handler(Looper.getMainLooper());

    // answers a request on the main thread after the latency: fills it or fails it with "No fill."
    public static void request(String adUnitId, Runnable onFill, java.util.function.Consumer<TextEvent> onFail) {
        boolean fills = !"false".equals(System.getProperty("gma.fill"))
                && !Arrays.asList(System.getProperty("gma.nofill", "").split(",")).contains(adUnitId);
        main.postDelayed(() -> {
            if (fills) {
                onFill.run();
            } else {
                onFail.accept(new TextEvent(3, "No fill."));
            }
        }, number("gma.latency_ms", 100));
    }

    // an impression was paid for: the listener the app set gets the value
    public static void paid(Payload listener) {
        if (listener != null) {
            new JsonCallbackDispatcher(listener).dispatch(new com.google.android.gms.internal.ads.AdValueParcel(
                    (int) number("gma.precision", 1), System.getProperty("gma.currency", "USD"),
                    number("gma.value_micros", 1000)));
        }
    }

    public static String text(String key, String fallback) {
        return System.getProperty(key, fallback);
    }

    // a creative's image: one solid colour per ad unit
    public static Drawable image(String adUnitId) {
        return new ColorDrawable(Color.HSVToColor(new float[]{Math.abs(adUnitId.hashCode()) % 360, 0.5f, 0.9f}));
    }

    static long number(String key, long fallback) {
        return Long.parseLong(System.getProperty(key, String.valueOf(fallback)));
    }
}
