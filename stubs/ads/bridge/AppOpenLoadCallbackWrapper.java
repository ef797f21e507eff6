// Stand-in for the Google Mobile Ads SDK's binder stub around the app's app open load callback.
package ads.bridge;

import app.ads.AdController;

public final class AppOpenLoadCallbackWrapper {
    public final AdController.ControllerBase handler;
    public final String adUnitId;

    public AppOpenLoadCallbackWrapper(AdController.ControllerBase handler, String adUnitId) {
        this.handler = handler;
        this.adUnitId = adUnitId;
    }
}
