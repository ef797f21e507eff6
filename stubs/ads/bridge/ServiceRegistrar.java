// Stand-in for the Google Mobile Ads SDK's initialization status of a MobileAds singleton.
package ads.bridge;

import com.google.android.gms.internal.ads.hon_2;

public final class ServiceRegistrar {
    public final hon_2 owner;

    public ServiceRegistrar(hon_2 owner) {
        this.owner = owner;
    }
}
