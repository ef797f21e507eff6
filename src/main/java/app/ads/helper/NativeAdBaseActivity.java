/*
 * Base activity that fills a subclass-provided container with a native ad of the subclass's ad
 * type. loadNativeAd clears App.enabled, hands a task to AdManager.checkoutAd and keeps the
 * returned Task as loadJob. The task checks whether the type is allowed and whether the activity
 * is resumed, takes a cached native ad, inflates and binds an ad view into the container, and
 * destroys any ad it replaces. onCreate loads once except in MainActivity, onPause cancels the
 * pending job, onResume starts a delayed reload while App.enabled is set, and onDestroy destroys
 * the held ad.
 */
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

import kotlin.jvm.internal.Intrinsics;

import concurrent.Task;

public abstract class NativeAdBaseActivity<H extends ViewDataBinding> extends BaseBindingActivity<H> {
    /**
     * The ad currently bound into the container. This activity owns it and destroys it when it is
     * replaced or when the activity is destroyed.
     */
    public NativeAd nativeAd;
    /**
     * Handle from the latest checkoutAd call; it is cancelled on pause and before each
     * resume-triggered reload.
     */
    public Task loadJob;

    /**
     * Chooses both the gating rule and the layout used by the load task.
     */
    public abstract AdType getAdType();

    /**
     * Receives the inflated ad view; its children are removed each time a new ad is bound.
     */
    public abstract FrameLayout getAdContainer();

    public final void loadNativeAd() {
        // Cleared on every load, so onResume reloads only after other code sets the flag back to
        // true.
        App.enabled = false;
        final class LoadNativeAdTask extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                NativeAdBaseActivity<H> activity = NativeAdBaseActivity.this;
                AdType adType = activity.getAdType();
                Intrinsics.checkNotNullParameter(activity, XorText.xor("", ""));
                Intrinsics.checkNotNullParameter(adType, XorText.xor("", ""));
                NativeAdBaseActivity<H> host = NativeAdBaseActivity.this;
                // Starts as the held ad, so when the type is allowed and the activity is resumed
                // but nothing is cached, the held ad is kept and not destroyed.
                NativeAd currentAd = host.nativeAd;
                FrameLayout container = host.getAdContainer();
                Intrinsics.checkNotNullParameter(container, XorText.xor("", ""));
                Intrinsics.checkNotNullParameter(adType, XorText.xor("", ""));
                int ordinal = adType.ordinal();
                // Here the flag starts clear: ordinals 0 and 2 always pass, and 1, 3 and 4 are set
                // to blocked only when isAdAllowed returns false.
                int blocked = 0;
                // Ordinals 1, 3 and 4 are blocked unless the ad policy allows them.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                if (ordinal != 4) {
                                    // An ordinal above 4 throws, so a new AdType constant needs a
                                    // branch here as well.
                                    throw new kotlin.NoWhenBranchMatchedException();
                                }
                                if (!InterstitialManager.isAdAllowed()) {
                                    blocked = 1;
                                }
                            } else {
                                if (!InterstitialManager.isAdAllowed()) {
                                    blocked = 1;
                                }
                            }
                        }
                    } else {
                        if (!InterstitialManager.isAdAllowed()) {
                            blocked = 1;
                        }
                    }
                }
                if (blocked != 0) {
                    AnalyticsLogger.logMessage(Intrinsics.stringPlus(XorText.xor("", ""), adType));
                    // When blocked or not resumed, currentAd becomes null, so the held ad is
                    // destroyed below and the field is cleared; the container's views are not
                    // touched on these paths.
                    currentAd = null;
                } else if (activity.getLifecycle().getCurrentState() == androidx.lifecycle.Lifecycle.State.RESUMED) {
                    CachedAd cachedAd = AdManager.findCachedAd(adType);
                    if (cachedAd != null) {
                        // The entry is removed from the cache before binding, so the same ad
                        // cannot be checked out for another screen.
                        AdManager.removeAd(cachedAd);
                        int layoutId;
                        // NATIVE uses the max layout; every other type uses the min layout.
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
                        // The layout root must be a NativeAdView, or this cast throws.
                        NativeAdView adView = (NativeAdView) view;
                        currentAd = (NativeAd) cachedAd.key;
                        MediaView mediaView = (MediaView) adView.findViewById(com.talvano.fast.pro.R.id.me_view);
                        // Each asset view is looked up and skipped when absent, so a layout may
                        // leave out any of them.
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
                                // The icon is cast to NativeAdImage to read its drawable; an icon
                                // of any other class makes this throw.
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
                                // INVISIBLE hides the button but keeps its space, so the layout
                                // does not shift when an ad has no call to action.
                                installView.setVisibility(View.INVISIBLE);
                            } else {
                                installView.setText(currentAd.getCallToAction());
                                adView.setCallToActionView(installView);
                            }
                        }
                        // The ad is attached only after its asset views are registered on the
                        // view.
                        adView.setNativeAd(currentAd);
                        // Clears the previous ad view before adding the new one, so the container
                        // holds one ad view at a time.
                        container.removeAllViews();
                        container.addView(adView);
                    }
                } else {
                    currentAd = null;
                }
                // Compares by identity. The old ad is destroyed only when a different ad or null
                // replaces it; for example, when nothing is cached, currentAd is still the held ad
                // and survives.
                if (activity.nativeAd != null && activity.nativeAd != currentAd) {
                    activity.nativeAd.destroy();
                }
                activity.nativeAd = currentAd;
                return kotlin.Unit.INSTANCE;
            }

            public LoadNativeAdTask() {
                super(0);
            }
        }
        // The task runs the whole load; the Task returned by checkoutAd is kept so that pause and
        // resume can cancel it.
        loadJob = AdManager.checkoutAd(getAdType(), 0L, new LoadNativeAdTask());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // MainActivity skips the initial load, so its ads come only from the onResume reload or
        // other callers.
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
        Task job = this.loadJob;
        if (job != null) {
            // Cancels the pending checkout with no cause, so a task that has not run yet cannot
            // bind an ad into a paused screen.
            Task.DefaultImpls.cancel$default(job, null, 1, null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (App.enabled) {
            // Reloads the native ad shortly after the screen is resumed.
            @kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.model.talvano.helper.HelperNaActivity$onResume$1", f = "HelperNaActivity.kt", l = {31}, m = "invokeSuspend")
            final class ReloadAdCoroutine extends coroutine.SuspendLambda implements kotlin.jvm.functions.Function2 {
                // Resume point of the coroutine: 0 before the delay and 1 after it returns.
                public int label;

                @Override
                public final Object invokeSuspend(Object result) {
                    intrinsics.CoroutineSingletons coroutineSuspended = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    int i = this.label;
                    if (i != 0) {
                        if (i != 1) {
                            // Any other label means the coroutine was resumed in an invalid state.
                            throw new IllegalStateException(XorText.xor("", ""));
                        }
                        kotlin.ResultKt.throwOnFailure(result);
                    } else {
                        kotlin.ResultKt.throwOnFailure(result);
                        this.label = 1;
                        // Waits 200 ms; if the delay suspends, the marker is returned and the
                        // method is entered again later with label 1.
                        if (builders.CoroutineBuilders.delay(200L, this) == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                    }
                    // isResumed is checked again after the delay, so a pause within those 200 ms
                    // skips the reload. Any pending job is cancelled first so that two tasks do
                    // not compete for the container.
                    if (NativeAdBaseActivity.this.isResumed) {
                        Task job = NativeAdBaseActivity.this.loadJob;
                        if (job != null) {
                            Task.DefaultImpls.cancel$default(job, null, 1, null);
                        }
                        NativeAdBaseActivity.this.loadNativeAd();
                    }
                    return kotlin.Unit.INSTANCE;
                }

                @Override
                public Object invoke(Object scope, Object continuation) {
                    continuation.Continuation completion = (continuation.Continuation) continuation;
                    // Builds a fresh coroutine on each invoke, so its label always starts at 0.
                    return new ReloadAdCoroutine(completion).invokeSuspend(kotlin.Unit.INSTANCE);
                }

                public ReloadAdCoroutine(continuation.Continuation<? super ReloadAdCoroutine> completion) {
                    super(2, completion);
                }

                @Override
                public final continuation.Continuation<kotlin.Unit> create(
                        Object obj, continuation.Continuation<?> completion) {
                    return (continuation.Continuation<kotlin.Unit>) (continuation.Continuation) new ReloadAdCoroutine((continuation.Continuation) completion);
                }
            }

            // Launched in the scope returned by getLifecycleScope for this activity, with a new
            // coroutine on every eligible resume.
            builders.CoroutineBuilders.launch(app.util.AppUtils.getLifecycleScope(this), null, 0, new ReloadAdCoroutine(null), 3, null);
        }
    }
}
