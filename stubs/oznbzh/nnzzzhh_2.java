// Stand-in for the Google Mobile Ads SDK's NativeAd: its assets (zb() headline, nnzzzhh() body, gononhh() call to
// action, gon() icon, ozhbo() media), zbzoz() destroy; nnzzzhh_3 is NativeAd.Image, gononhh_2 the
// OnNativeAdLoadedListener. The NativeAdView it is put in records its impression and clicks.
package oznbzh;

import com.google.android.gms.ads.AdListener;

import adkit.Loader;
import adsdk.AdNetwork;
import ads.bridge.bzzgznbg;
import events.Payload;

public final class nnzzzhh_2 {
    public final String adUnitId;
    public final AdListener listener;
    public final Loader info = new Loader();
    public Payload paidListener;
    private boolean impressed;
    private boolean destroyed;

    public nnzzzhh_2(String adUnitId, AdListener listener) {
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    public String zb() {
        return AdNetwork.text("gma.headline", "Ad");
    }

    public String nnzzzhh() {
        return AdNetwork.text("gma.body", adUnitId);
    }

    public String gononhh() {
        return AdNetwork.text("gma.cta", "Open");
    }

    public nnzzzhh_3 gon() {
        return new bzzgznbg(AdNetwork.image(adUnitId));
    }

    public ngn.bgoz_2 ozhbo() {
        return new ngn.bgoz_2(AdNetwork.image(adUnitId + "/media"));
    }

    public void zbzoz() {
        destroyed = true;
    }

    public void setPaidListener(Payload listener) {
        paidListener = listener;
    }

    public Loader getLoader() {
        return info;
    }

    public void recordImpression() {
        if (!impressed && !destroyed) {
            impressed = true;
            listener.onAdImpression();
            AdNetwork.paid(paidListener);
        }
    }

    public void recordClick() {
        if (!destroyed) {
            listener.onAdClicked();
        }
    }

    public abstract static class nnzzzhh_3 {
    }

    public interface gononhh_2 {
        void onNativeAdLoaded(nnzzzhh_2 ad);
    }
}
