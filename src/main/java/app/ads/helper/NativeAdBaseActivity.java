package app.ads.helper;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.model.talvano.App;
import com.model.talvano.MainActivity;

import ads.bridge.NativeAdImage;

import app.agreement.XorText;
import login.model.CachedAd;

import nbhhb.zgghonn_2;

import ohghzh.onhhoghbn_2;

public abstract class NativeAdBaseActivity<H extends ViewDataBinding> extends BaseBindingActivity<H> {
    public NativeAd nativeAd;
    public onhhoghbn_2 loadJob;

    public abstract AdType getAdType();

    public abstract FrameLayout getAdContainer();

    public final void loadNativeAd() {
        App.enabled = false;
        AdManager adManager = AdManager.INSTANCE;
        final class LoadNativeAdTask extends gzgnn.nzz_2 implements zznbhozzn.zbzoz_2 {
            @Override
            public Object gononhh() {
                NativeAdBaseActivity<H> activity = NativeAdBaseActivity.this;
                AdType adType = activity.getAdType();
                zgghonn_2.bz(activity, XorText.xor("", ""));
                zgghonn_2.bz(adType, XorText.xor("", ""));
                NativeAdBaseActivity<H> host = NativeAdBaseActivity.this;
                NativeAd currentAd = host.nativeAd;
                FrameLayout container = host.getAdContainer();
                zgghonn_2.bz(container, XorText.xor("", ""));
                zgghonn_2.bz(adType, XorText.xor("", ""));
                int ordinal = adType.ordinal();
                int blocked = 0;
                // Ordinals 1, 3 and 4 are blocked unless the ad policy allows them.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                if (ordinal != 4) {
                                    throw new gg.gon_2();
                                }
                                InterstitialManager policyChecker = InterstitialManager.INSTANCE;
                                if (!InterstitialManager.isAdAllowed()) {
                                    blocked = 1;
                                }
                            } else {
                                InterstitialManager policyChecker = InterstitialManager.INSTANCE;
                                if (!InterstitialManager.isAdAllowed()) {
                                    blocked = 1;
                                }
                            }
                        }
                    } else {
                        InterstitialManager policyChecker = InterstitialManager.INSTANCE;
                        if (!InterstitialManager.isAdAllowed()) {
                            blocked = 1;
                        }
                    }
                }
                if (blocked != 0) {
                    AnalyticsLogger.logMessage(zgghonn_2.bgoz(XorText.xor("", ""), adType));
                    currentAd = null;
                } else if (activity.getLifecycle().getCurrentState() == androidx.lifecycle.Lifecycle.State.RESUMED) {
                    AdManager manager = AdManager.INSTANCE;
                    CachedAd cachedAd = AdManager.findCachedAd(adType);
                    if (cachedAd != null) {
                        AdManager.removeAd(cachedAd);
                        int layoutId;
                        switch (adType) {
                            case NATIVE:
                                layoutId = com.talvano.fast.pro.R.layout.max_layout;
                                break;
                            default:
                                layoutId = com.talvano.fast.pro.R.layout.min_layout;
                                break;
                        }
                        View view = activity.getLayoutInflater().inflate(layoutId, null);
                        if (view == null) {
                            throw new NullPointerException(XorText.xor("", ""));
                        }
                        NativeAdView adView = (NativeAdView) view;
                        currentAd = (NativeAd) cachedAd.key;
                        MediaView mediaView = (MediaView) adView.findViewById(com.talvano.fast.pro.R.id.me_view);
                        if (mediaView != null) {
                            MediaContent mediaContent = currentAd.getMediaContent();
                            if (mediaContent != null) {
                                mediaView.setMediaContent(mediaContent);
                                mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);
                                adView.setMediaView(mediaView);
                            }
                        }
                        ImageView iconView = (ImageView) adView.findViewById(com.talvano.fast.pro.R.id.icon);
                        if (iconView != null) {
                            NativeAd.Image icon = currentAd.getIcon();
                            if (icon != null) {
                                iconView.setImageDrawable(((NativeAdImage) icon).drawable);
                                adView.setIconView(iconView);
                            }
                        }
                        TextView titleView = (TextView) adView.findViewById(com.talvano.fast.pro.R.id.title);
                        if (titleView != null) {
                            titleView.setText(currentAd.getHeadline());
                            adView.setHeadlineView(titleView);
                        }
                        TextView bodyView = (TextView) adView.findViewById(com.talvano.fast.pro.R.id.body);
                        if (bodyView != null) {
                            bodyView.setText(currentAd.getBody());
                            adView.setBodyView(bodyView);
                        }
                        TextView installView = (TextView) adView.findViewById(com.talvano.fast.pro.R.id.install);
                        if (installView != null) {
                            if (currentAd.getCallToAction() == null) {
                                installView.setVisibility(View.INVISIBLE);
                            } else {
                                installView.setText(currentAd.getCallToAction());
                                adView.setCallToActionView(installView);
                            }
                        }
                        adView.setNativeAd(currentAd);
                        container.removeAllViews();
                        container.addView(adView);
                    }
                } else {
                    currentAd = null;
                }
                if (activity.nativeAd != null && activity.nativeAd != currentAd) {
                    activity.nativeAd.destroy();
                }
                activity.nativeAd = currentAd;
                return gg.bgoz_2.zbzoz;
            }

            public LoadNativeAdTask() {
                super(0);
            }
        }
        loadJob = AdManager.checkoutAd(getAdType(), 0L, new LoadNativeAdTask());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (!(this instanceof MainActivity)) {
            loadNativeAd();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        NativeAd currentAd = this.nativeAd;
        if (currentAd != null) {
            currentAd.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        onhhoghbn_2 job = this.loadJob;
        if (job != null) {
            onhhoghbn_2.zbzoz_2.zbzoz(job, null, 1, null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (App.enabled) {
            // Reloads the native ad shortly after the screen is resumed.
            @bnbg.gon_2(c = "com.model.talvano.helper.HelperNaActivity$onResume$1", f = "HelperNaActivity.kt", l = {31}, m = "invokeSuspend")
            final class ReloadAdCoroutine extends bnbg.gbnnbb_2 implements zznbhozzn.bngozzzo_2 {
                public int label;

                @Override
                public final Object bz(Object result) {
                    hgz.zbzoz_2 coroutineSuspended = hgz.zbzoz_2.COROUTINE_SUSPENDED;
                    int i = this.label;
                    if (i != 0) {
                        if (i != 1) {
                            throw new IllegalStateException(XorText.xor("", ""));
                        }
                        zgghz.zbzoz_2.zb(result);
                    } else {
                        zgghz.zbzoz_2.zb(result);
                        this.label = 1;
                        if (zgghz.zbzoz_2.nnzzzhh(200L, this) == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                    }
                    if (NativeAdBaseActivity.this.isResumed) {
                        onhhoghbn_2 job = NativeAdBaseActivity.this.loadJob;
                        if (job != null) {
                            onhhoghbn_2.zbzoz_2.zbzoz(job, null, 1, null);
                        }
                        NativeAdBaseActivity.this.loadNativeAd();
                    }
                    return gg.bgoz_2.zbzoz;
                }

                @Override
                public Object nzzbzoo(Object scope, Object continuation) {
                    ohghzh.og_2 coroutineScope = (ohghzh.og_2) scope;
                    ognzg.zb_2 completion = (ognzg.zb_2) continuation;
                    return new ReloadAdCoroutine(completion).bz(gg.bgoz_2.zbzoz);
                }

                public ReloadAdCoroutine(ognzg.zb_2<? super ReloadAdCoroutine> completion) {
                    super(2, (ognzg.zb_2) completion);
                }

                @Override
                public final ognzg.zb_2<gg.bgoz_2> zbzoz(
                        Object obj, ognzg.zb_2<?> completion) {
                    return (ognzg.zb_2<gg.bgoz_2>) (ognzg.zb_2) new ReloadAdCoroutine((ognzg.zb_2) completion);
                }
            }

            bbh.gononhh_2.ozhbo(nghn.nnzzzhh_2.nnzzzhh(this), null, 0, new ReloadAdCoroutine(null), 3, null);
        }
    }
}
