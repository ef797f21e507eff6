// Stand-in for the Google Mobile Ads SDK's InterstitialAd: load() asks the ad network (adsdk.AdNetwork);
// setFullScreenContentCallback() sets the content callback, show() shows the ad.
package fullscreen;

import android.app.Activity;
import android.content.Context;

import adkit.Loader;
import adsdk.AdNetwork;
import adsdk.FullScreenContent;
import adsdk.LoadRequest;
import events.Payload;
import listeners.EventListener;

public final class FullScreenAd {
    public final FullScreenContent content;

    FullScreenAd(String adUnitId) {
        content = new FullScreenContent(adUnitId);
    }

    public static void load(Context context, String adUnitId, LoadRequest request, EventListener callback) {
        AdNetwork.request(adUnitId, () -> callback.handleObject(new FullScreenAd(adUnitId)), callback::handleEvent);
    }

    public void setPaidListener(Payload listener) {
        content.paidListener = listener;
    }

    public Loader getLoader() {
        return content.info;
    }

    public void setFullScreenContentCallback(com.google.android.gms.ads.FullScreenContentCallback callback) {
        content.callback = callback;
    }

    public void show(Activity activity) {
        content.show(activity);
    }
}
