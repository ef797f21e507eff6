// Stand-in for the Google Mobile Ads SDK's NativeAd: its assets (headline, body, call to action, icon, media),
// destroy(), its Image and OnNativeAdLoadedListener. The NativeAdView it is put in records its impression and clicks.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.MediaContent;

import adkit.Loader;
import adsdk.AdNetwork;
import ads.bridge.NativeAdImage;
import events.Payload;

public final class NativeAd {
    public final String adUnitId;
    public final AdListener listener;
    public final Loader info = new Loader();
    public Payload paidListener;
    private boolean impressed;
    private boolean destroyed;

    public NativeAd(String adUnitId, AdListener listener) {
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    public String getHeadline() {
        return AdNetwork.text("gma.headline", "Ad");
    }

    public String getBody() {
        return AdNetwork.text("gma.body", adUnitId);
    }

    public String getCallToAction() {
        return AdNetwork.text("gma.cta", "Open");
    }

    public Image getIcon() {
        return new NativeAdImage(AdNetwork.image(adUnitId));
    }

    public MediaContent getMediaContent() {
        return new MediaContent(AdNetwork.image(adUnitId + "/media"));
    }

    /**
     * Only sets a flag that stops later impressions and clicks here; the SDK's destroy also frees
     * the ad's resources.
     */
    public void destroy() {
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

    public abstract static class Image {
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
