// Stand-in for the Google Mobile Ads SDK's native ad loader builder: the loader it builds asks the ad network
// (adsdk.AdNetwork) and hands the native ad to the loaded listener, or the error to the ad listener.
package ads.bridge;

import android.os.RemoteException;

import adsdk.AdLoaderHandle;
import adsdk.AdNetwork;

public final class AdLoaderBuilderDelegate {
    private final String adUnitId;
    private NativeAdListenerWrapper nativeListener;
    private AdListenerWrapper adListener;

    public AdLoaderBuilderDelegate(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(NativeAdListenerWrapper listener) throws RemoteException {
        nativeListener = listener;
    }

    public void setAdListener(AdListenerWrapper listener) throws RemoteException {
        adListener = listener;
    }

    public void setNativeAdOptions(NativeAdOptionsParcel options) throws RemoteException {
    }

    public AdLoaderHandle.Loader build() throws RemoteException {
        NativeAdListenerWrapper nativeListener = this.nativeListener;
        AdListenerWrapper adListener = this.adListener;
        return request -> AdNetwork.request(adUnitId,
                () -> nativeListener.listener.onNativeAdLoaded(new com.google.android.gms.ads.nativead.NativeAd(adUnitId, adListener.listener)),
                adListener.listener::onAdFailedToLoad);
    }
}
