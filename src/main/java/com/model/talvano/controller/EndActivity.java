/*
 * Shows a native-ad screen whose background icon is chosen from an intent extra, and may show an
 * interstitial before closing. createBinding, getAdContainer, getAdType and initViews override the
 * ad base activity: they supply the activity_end binding, its layoutAds frame as the ad slot, the
 * NATIVE ad type and the view wiring. The ServerLinkModel view model is created lazily from this
 * activity's store and default factory.
 */
package com.model.talvano.controller;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;

import com.talvano.fast.pro.R;

import app.ads.helper.AdLoader;
import app.ads.helper.AdType;
import app.ads.helper.AnalyticsLogger;
import app.ads.helper.ConfigUtils;
import app.ads.helper.InterstitialManager;
import app.ads.helper.NativeAdBaseActivity;
import app.ads.helper.ReportManager;
import app.binding.DrawerMenuBindingBase;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import app.agreement.XorText;
import app.talvano.ui.BackNavigationClickListener;
import app.init.ServerLinkModel;

import java.util.Objects;

public final class EndActivity extends NativeAdBaseActivity {
    public static final int INIT_MARKER;
    public final Lazy viewModel;

    static {
        INIT_MARKER = 0;
    }

    public EndActivity() {
        // Nothing is created here; the first viewModel.getValue() call, in initViews, fetches or
        // creates the ServerLinkModel in this activity's store.
        this.viewModel = new ViewModelLazy<ServerLinkModel>(Reflection.getOrCreateKotlinClass(ServerLinkModel.class),
                new EndActivity$ViewModelStoreSupplier(this), new EndActivity$ViewModelFactorySupplier(this));
    }

    @Override
    public ViewDataBinding createBinding() {
        LayoutInflater layoutInflater = getLayoutInflater();
        int initMarker = DrawerMenuBindingBase.INIT_MARKER;
        DataBinderMapper mapper = DataBindingUtil.sMapper;
        // No parent is given, so the inflated root is not attached to any view group at this
        // point.
        DrawerMenuBindingBase binding = (DrawerMenuBindingBase) ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.activity_end, null, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, XorText.xor("", ""));
        return binding;
    }

    @Override
    public FrameLayout getAdContainer() {
        FrameLayout frameLayout = ((DrawerMenuBindingBase) getBinding()).layoutAds;
        Intrinsics.checkNotNullExpressionValue(frameLayout, XorText.xor("", ""));
        return frameLayout;
    }

    @Override
    public AdType getAdType() {
        return AdType.NATIVE;
    }

    @Override
    public void initViews() {
        DrawerMenuBindingBase binding = (DrawerMenuBindingBase) getBinding();
        binding.setViewModel((ServerLinkModel) this.viewModel.getValue());
        binding.bootAnimGif.setOnClickListener(new BackNavigationClickListener(this));
        ServerLinkModel value = (ServerLinkModel) this.viewModel.getValue();
        AppCompatImageView imageView = ((DrawerMenuBindingBase) getBinding()).ivBackground;
        Intrinsics.checkNotNullExpressionValue(imageView, XorText.xor("", ""));
        // A missing extra becomes an empty string, so getIconResId always receives a non-null key.
        String stringExtra = getIntent().getStringExtra(XorText.xor("", ""));
        if (stringExtra == null) {
            stringExtra = "";
        }
        Objects.requireNonNull(value);
        XorText.xor("", "");
        XorText.xor("", "");
        imageView.setImageResource(ConfigUtils.instance.getIconResId(stringExtra));
        // Queues an interstitial with ReportManager each time the views are set up.
        ReportManager.INSTANCE.enqueue(AdType.INTERSTITIAL);
        AnalyticsLogger.logEvent(XorText.xor("", ""), null, 2);
    }

    @Override
    public void onBackPressed() {
        // When interstitials are allowed, back does not close the screen directly: AdLoader runs
        // the interstitial flow and FinishOnConfirm finishes the activity when it calls back.
        // Otherwise the default back handling applies.
        if (InterstitialManager.isAdAllowed()) {
            new AdLoader(this, AdType.INTERSTITIAL).loadAd(new FinishOnConfirm(this));
        } else {
            super.onBackPressed();
        }
    }

    // Closes the screen once the interstitial flow reports back.
    private static final class FinishOnConfirm extends Lambda implements Function1 {
        final EndActivity activity;

        FinishOnConfirm(EndActivity endActivity) {
            super(1);
            this.activity = endActivity;
        }

        @Override
        public Object invoke(Object event) {
            // The event must be a non-null String: another type fails the cast with
            // ClassCastException and null fails the check, both before finish is reached.
            Intrinsics.checkNotNullParameter((String) event, XorText.xor("", ""));
            activity.finish();
            return Unit.INSTANCE;
        }
    }
}
