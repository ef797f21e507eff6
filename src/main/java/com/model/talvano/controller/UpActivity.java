/*
 * Shows the activity_up progress screen bound to a lazily created ClockViewModel. initViews binds
 * the view model, posts SplashStartRunnable to the root view, logs an event and observes the view
 * model's connected field through ActionDispatcher.
 */
package com.model.talvano.controller;

import android.view.LayoutInflater;

import androidx.appcompat.widget.SplashStartRunnable;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;

import com.talvano.fast.pro.R;

import app.ads.helper.AnalyticsLogger;
import app.ads.helper.BaseBindingActivity;
import app.binding.ProgressBaseBinding;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import app.model.ActionDispatcher;
import app.agreement.XorText;
import app.init.ClockViewModel;

public final class UpActivity extends BaseBindingActivity {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    public final Lazy viewModel =
            new ViewModelLazy<ClockViewModel>(
                    Reflection.getOrCreateKotlinClass(ClockViewModel.class),
                    new UpActivity$ViewModelStoreSupplier(this),
                    new UpActivity$ViewModelFactorySupplier(this)
            );

    @Override
    public ViewDataBinding createBinding() {
        LayoutInflater layoutInflater = getLayoutInflater();
        int initMarker = ProgressBaseBinding.INIT_MARKER;
        DataBinderMapper mapper = DataBindingUtil.sMapper;
        ProgressBaseBinding binding = (ProgressBaseBinding) ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.activity_up, null, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, XorText.xor("", ""));
        return binding;
    }

    public final ClockViewModel getViewModel() {
        // Each call goes through the same Lazy, so the view model is looked up once and that
        // instance is reused.
        return (ClockViewModel) viewModel.getValue();
    }

    @Override
    public void initViews() {
        ProgressBaseBinding binding = (ProgressBaseBinding) getBinding();
        binding.setProgressItem(getViewModel());
        // Posting to the root view queues the runnable to run after initViews returns rather than
        // inside it.
        binding.mRoot.post(new SplashStartRunnable(this));
        AnalyticsLogger.logEvent(XorText.xor("", ""), null, 2);
        // Passing this activity as owner ties the observer to its lifecycle.
        getViewModel().connected.observe(this, new ActionDispatcher(this));
    }

    /**
     * Super is not called, so the default handling that would finish the activity never runs.
     */
    @Override
    public void onBackPressed() {
        // back navigation is ignored on this screen
    }
}
