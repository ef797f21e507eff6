// Stand-in for the Google Mobile Ads SDK's binder stub around the app's OnNativeAdLoadedListener.
package ads.bridge;

public final class NativeAdListenerWrapper {
    public final oznbzh.nnzzzhh_2.gononhh_2 listener;

    public NativeAdListenerWrapper(oznbzh.nnzzzhh_2.gononhh_2 listener) {
        this.listener = listener;
    }
}
