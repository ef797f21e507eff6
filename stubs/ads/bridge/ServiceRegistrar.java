// Stand-in for the Google Mobile Ads SDK's initialization status of a MobileAds singleton.
package ads.bridge;

import com.google.android.gms.internal.ads.MobileAdsSettings;

public final class ServiceRegistrar {
    public final MobileAdsSettings owner;

    public ServiceRegistrar(MobileAdsSettings owner) {
        this.owner = owner;
    }
}
