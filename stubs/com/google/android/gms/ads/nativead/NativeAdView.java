// Stand-in for the Google Mobile Ads SDK's NativeAdView: the layout holding a native ad's asset views. Once the ad is
// set and the view is in a window, the ad's impression is recorded; a tap on an asset view is the ad's click.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;


public final class NativeAdView extends FrameLayout {
    private final List<View> assets = new ArrayList<>();
    private NativeAd ad;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaView(MediaView view) {
        assets.add(view);
    }

    public void setIconView(View view) {
        assets.add(view);
    }

    public void setHeadlineView(View view) {
        assets.add(view);
    }

    public void setBodyView(View view) {
        assets.add(view);
    }

    public void setCallToActionView(View view) {
        assets.add(view);
    }

    public void setNativeAd(NativeAd nativeAd) {
        ad = nativeAd;
        for (View view : assets) {
            view.setOnClickListener(v -> nativeAd.recordClick());
        }
        if (isAttachedToWindow()) {
            nativeAd.recordImpression();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (ad != null) {
            ad.recordImpression();
        }
    }
}
