// Stand-in for the Google Mobile Ads SDK's binder stub around the app's OnNativeAdLoadedListener.
package ads.bridge;

public final class NativeAdListenerWrapper {
    public final com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener listener;

    public NativeAdListenerWrapper(com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }
}
