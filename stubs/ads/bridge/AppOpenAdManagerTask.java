// Stand-in for the Google Mobile Ads SDK's task that creates the ad manager of an app open ad unit.
package ads.bridge;

import android.content.Context;

public final class AppOpenAdManagerTask {
    private final String adUnitId;

    public AppOpenAdManagerTask(ClientFactory factory, Context context, AdSizeSpec size, String adUnitId,
                                AdapterCreator adapterCreator, int version) {
        this.adUnitId = adUnitId;
    }

    public Object execute(Context context, boolean remote) {
        return new AppOpenAdManager(adUnitId);
    }
}
