package com.model.talvano;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelLazy;

import com.github.shadowsocks.bg.ProxyService;
import com.github.shadowsocks.bg.TransproxyService;
import com.github.shadowsocks.bg.VpnService;

import app.agreement.AgreementCoroutine;
import app.agreement.CheckPlanLambda;
import app.agreement.ClickHandler;
import app.agreement.ConnectSuccessContinuation;
import app.agreement.EndSequenceLambda;
import agreement.MenuClickListener;
import app.agreement.StartClickListener;
import app.agreement.XorText;
import binding.ActivityMainBinding;
import checks.NullChecks;
import connection.ProxyConnection;
import connection.ProxyServiceBinder;
import net.dalvebex.TrafficStats;
import context.AppContextHolder;
import continuation.SuspendContinuation;
import coroutines.DebugInfo;
import coroutines.SuspendBlock;
import coroutineutil.CoroutineUtils;
import dialog.LoadingDialog;
import functions.NoArgFunction;
import functions.OneArgFunction;
import functions.TwoArgFunction;
import app.ads.helper.AdLoader;
import app.ads.helper.AdType;
import app.ads.helper.AnalyticsLogger;
import app.ads.helper.BackClickListener;
import app.ads.helper.BackKeyListener;
import app.ads.helper.ConfigUtils;
import helper.ConnectState;
import helper.DialogClickListener;
import app.ads.helper.DrawerLockListener;
import app.ads.helper.EmailClickListener;
import app.ads.helper.InterstitialManager;
import app.ads.helper.NativeAdBaseActivity;
import app.ads.helper.NetworkHelper;
import app.ads.helper.PrefsStore;
import helper.RateClickListener;
import helper.ServiceTracker;
import app.ads.helper.ShareClickListener;
import init.InitViewModel;
import launcher.CoroutineLauncher;
import login.model.UserProfile;
import permission.VpnResultCallback;
import runtime.LazyValue;
import runtime.NoBranchException;
import runtime.UnitValue;
import scope.TaskScope;
import service.ServiceTypeStore;
import support.BaseLambda;
import support.ClassRefs;
import suspension.SuspendState;
import app.talvano.ui.BackNavigationClickListener;
import app.util.AppUtils;
import vpn.StartVpnContract;

import java.util.ArrayList;
import java.util.Objects;

public final class MainActivity extends NativeAdBaseActivity {
    public static boolean isWarningShown;
    public static final MainActivity Companion = null;
    public static OneArgFunction<? super UserProfile, UnitValue> onLoginStateObserved = StateObserverLambda.INSTANCE;
    public final LazyValue<InitViewModel> viewModel$delegate;
    public final ProxyConnection trafficMonitor;
    public UserProfile userProfile;
    public final ActivityResultLauncher<Void> vpnPermissionLauncher;

    public MainActivity() {
        ActivityStateLambda factoryProducer = new ActivityStateLambda(this);
        viewModel$delegate = new ViewModelLazy<>(ClassRefs.of(InitViewModel.class),
                new ViewModelStoreLambda(this), factoryProducer);
        trafficMonitor = new ProxyConnection(true);
        userProfile = new UserProfile(null, null, null, 0, null, null, 63);
        ActivityResultLauncher launcher = registerForActivityResult(new StartVpnContract(), new VpnResultCallback(this));
        XorText.xor("", "");
        vpnPermissionLauncher = launcher;
    }

    @Override
    public hohgzbAdTypeHolder.Unused unusedPlaceholder() {
        return null;
    }
}
