// Stand-in for the Google Mobile Ads SDK's ad manager of an app open ad unit: loadAd() asks the ad network
// (adsdk.AdNetwork) and hands the app open ad (Ad, an app.ads.AdController) or the error to the load callback.
package ads.bridge;

import android.app.Activity;
import android.os.RemoteException;

import adkit.Loader;
import adsdk.AdNetwork;
import adsdk.FullScreenContent;
import app.ads.AdController;
import events.Payload;

public final class AppOpenAdManager {
    private final String adUnitId;
    private AppOpenLoadCallbackWrapper callback;

    public AppOpenAdManager(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setRequestConfig(AppOpenConfig config) throws RemoteException {
    }

    public void setLoadCallback(AppOpenLoadCallbackWrapper callback) throws RemoteException {
        this.callback = callback;
    }

    public void loadAd(AdRequestData request) throws RemoteException {
        AppOpenLoadCallbackWrapper callback = this.callback;
        AdNetwork.request(adUnitId, () -> callback.handler.handleObject(new Ad(adUnitId)), callback.handler::handleEvent);
    }

    public static final class Ad extends AdController {
        public final FullScreenContent content;

        Ad(String adUnitId) {
            content = new FullScreenContent(adUnitId);
        }

        @Override
        public void attach(Payload provider) {
            content.paidListener = provider;
        }

        @Override
        public void setListener(com.google.android.gms.ads.FullScreenContentCallback listener) {
            content.callback = listener;
        }

        @Override
        public Loader getLoader() {
            return content.info;
        }

        @Override
        public void bind(Activity activity) {
            content.show(activity);
        }
    }
}
