// Stand-in for the Google Mobile Ads SDK's AdLoader: the built loader, the request converter and the context.
package adsdk;

import android.content.Context;
import android.os.RemoteException;

import ads.bridge.AdRequestData;
import ads.bridge.RequestConverter;

public final class AdLoaderHandle {
    public final Context context;
    public final Loader loader;
    public final RequestConverter converter;

    public AdLoaderHandle(Context context, Loader loader, RequestConverter converter) {
        this.context = context;
        this.loader = loader;
        this.converter = converter;
    }

    public interface Loader {
        void requestAds(AdRequestData request) throws RemoteException;
    }
}
