// Stand-in for the Google Mobile Ads SDK's binder stub around the app's AdListener.
package ads.bridge;

import com.google.android.gms.ads.AdListener;

public final class AdListenerWrapper {
    public final AdListener listener;

    public AdListenerWrapper(AdListener listener) {
        this.listener = listener;
    }
}
