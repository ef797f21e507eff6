// Stand-in for the Google Mobile Ads SDK's fallback ad loader, used when a loader can't be built: it loads nothing.
package ads.bridge;

import adsdk.AdLoaderHandle;

public final class NoOpLoader implements AdLoaderHandle.Loader {
    public NoOpLoader(NoOpLoaderDelegate delegate) {
    }

    @Override
    public void requestAds(AdRequestData request) {
    }
}
