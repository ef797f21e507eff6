// Stand-in for the Google Mobile Ads SDK's task that creates the native ad loader builder of an ad unit.
package ads.bridge;

import android.content.Context;

public final class AdLoaderBuilderTask {
    private final String adUnitId;

    public AdLoaderBuilderTask(ClientFactory factory, Context context, String adUnitId, AdapterCreator adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public Object execute(Context context, boolean remote) {
        return new AdLoaderBuilderDelegate(adUnitId);
    }
}
