/*
 * Main screen of the app, which talks to a background traffic service through a ProxyConnection.
 * Service reports arrive through the ProxyServiceBinder callbacks, and each state report is passed
 * to changeState. That method updates the shared ServerStore active flag, the view model's status
 * and the traffic text. A server chosen elsewhere reaches this screen through the static
 * onTabSelected hook. That hook is set in initViews and reset in onDestroy, and the same two
 * methods connect and disconnect the service link. A chosen server is stored, the network is
 * checked and the VPN permission contract is launched, whose result goes to ActionDispatcher.
 */
package com.model.talvano;

import android.app.AlertDialog;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.view.GravityCompat;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelLazy;

import com.talvano.fast.pro.R;

import ads.ServerStore;
import app.agreement.CheckPlanLambda;
import app.agreement.ClickHandler;
import app.agreement.ConnectSuccessContinuation;
import app.agreement.EndSequenceLambda;
import agreement.MenuClickListener;
import app.agreement.NoOpClickListener;
import app.agreement.StartClickListener;
import app.agreement.XorText;
import app.binding.NavDrawerBinding;
import app.model.ActionDispatcher;
import connection.ProxyConnection;
import connection.ProxyServiceBinder;
import net.dalvebex.TrafficService;
import net.dalvebex.TrafficStats;
import dialog.LoadingDialog;
import kotlin.jvm.functions.Function1;
import app.ads.helper.AdType;
import app.ads.helper.DrawerLockListener;
import app.ads.helper.EmailClickListener;
import app.ads.helper.ExitOnClickListener;
import app.ads.helper.NativeAdBaseActivity;
import helper.RateClickListener;
import helper.ServiceTracker;
import app.ads.helper.ShareClickListener;
import app.ads.helper.Status;
import app.init.MainViewModel;
import login.model.UserProfile;
import kotlin.Lazy;
import kotlin.Unit;
import support.ClassRefs;
import app.talvano.ui.BackNavigationClickListener;
import app.talvano.ui.DismissClickListener;
import vpn.StartVpnContract;

public final class MainActivity extends NativeAdBaseActivity implements ProxyServiceBinder {
    public static boolean warningShown;
    public static final MainActivity Companion = null;
    /**
     * Static, so a selection made with no live screen falls to StateObserverLambda instead of a
     * destroyed activity; while it holds this::onProfileSelected it also keeps this activity
     * reachable until onDestroy swaps it back.
     */
    public static Function1<? super UserProfile, Unit> onTabSelected = StateObserverLambda.INSTANCE;
    public final Lazy<MainViewModel> viewModel$delegate;
    public final ProxyConnection trafficMonitor;
    /**
     * Replaced by onProfileSelected each time a server is chosen.
     */
    public UserProfile profile;
    public final ActivityResultLauncher<Void> vpnPermissionLauncher;
    // the VPN service's state as this screen last heard it
    public ServiceTracker state = ServiceTracker.IDLE;

    public MainActivity() {
        ActivityStateLambda factoryProducer = new ActivityStateLambda(this);
        // The view model is created lazily on the first getViewModel call, using the factory from
        // ActivityStateLambda and the store from ViewModelStoreLambda.
        viewModel$delegate = new ViewModelLazy<>(ClassRefs.of(MainViewModel.class),
                new ViewModelStoreLambda(this), factoryProducer);
        trafficMonitor = new ProxyConnection(true);
        profile = new UserProfile(null, null, null, 0, null, null, 63);
        // AndroidX requires result launchers to be registered before the activity is started,
        // which doing it in the constructor satisfies.
        ActivityResultLauncher launcher = registerForActivityResult(new StartVpnContract(), new ActionDispatcher(this));
        XorText.xor("", "");
        vpnPermissionLauncher = launcher;
    }

    /** Hands a server chosen in the server list to the main screen. */
    public static void selectProfile(UserProfile profile) {
        onTabSelected.invoke(profile);
    }

    /** Connects (or, while connected, disconnects: see AgreementCoroutine) once the device is online. */
    public static void checkInternetAndConnect(MainActivity activity) {
        ConnectivityManager manager = activity.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        // Only Wi-Fi, cellular or Ethernet transport counts as online; null capabilities, meaning
        // no usable active network, fall to the toast.
        if (capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))) {
            // The contract's input type is Void, so null is passed; the outcome is handled by
            // ActionDispatcher.
            activity.vpnPermissionLauncher.launch(null);
        } else {
            Toast.makeText(activity, R.string.no_internet, Toast.LENGTH_SHORT).show();
        }
    }

    /** Takes down the loading dialog of loadInitialData if it is still up. */
    public static void removeFragmentIfShown(MainActivity activity) {
        FragmentManager manager = activity.getSupportFragmentManager();
        Fragment fragment = manager.findFragmentByTag(LoadingDialog.TAG);
        if (fragment != null) {
            // Allowing state loss lets this run from the delayed poll in loadInitialData even
            // after the activity has saved its state.
            manager.beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
    }

    public static void launchStatusRefresh(MainActivity activity) {
        activity.end();
    }

    public final MainViewModel getViewModel() {
        return viewModel$delegate.getValue();
    }

    @Override
    public ViewDataBinding createBinding() {
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated with no parent and not attached; the base class decides where the root view
        // goes.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_main, null, false, null);
    }

    @Override
    public FrameLayout getAdContainer() {
        return ((NavDrawerBinding) getBinding()).adContainer;
    }

    @Override
    public AdType getAdType() {
        return AdType.BANNER;
    }

    @Override
    public void initViews() {
        NavDrawerBinding binding = (NavDrawerBinding) getBinding();
        binding.setModel(getViewModel());
        // the drawer opens from the menu icon only
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // The listener receives the binding so it can change the lock mode when the drawer moves.
        binding.drawerLayout.addDrawerListener(new DrawerLockListener(binding));
        binding.settingsIcon.setOnClickListener(new BackNavigationClickListener(binding));
        binding.closeIcon.setOnClickListener(new ClickHandler(this, 1));
        binding.serverIcon.setOnClickListener(new ClickHandler(this, 0));
        binding.profileIcon.setOnClickListener(new StartClickListener(binding, this));
        binding.menuIcon.setOnClickListener(NoOpClickListener.INSTANCE);
        findViewById(R.id.share).setOnClickListener(ShareClickListener.instance);
        findViewById(R.id.us).setOnClickListener(EmailClickListener.instance);
        findViewById(R.id.policy).setOnClickListener(new MenuClickListener(0));
        findViewById(R.id.update).setOnClickListener(new MenuClickListener(1));
        // From here until onDestroy, selectProfile calls onProfileSelected on this instance.
        onTabSelected = this::onProfileSelected;
        // Set to 1000 ms before connect is called.
        trafficMonitor.bandwidthTimeout = 1000L;
        trafficMonitor.connect(this, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs CheckPlanLambda on every resume, inside the lifecycle scope, so it is cancelled
        // with the activity.
        builders.CoroutineBuilders.launch(app.util.AppUtils.getLifecycleScope(this), null, 0, new CheckPlanLambda(this, null), 3, null);
    }

    @Override
    public void onDestroy() {
        // Unbind and drop the static hook before super.onDestroy, so no service callback or
        // selection reaches this instance afterwards.
        trafficMonitor.disconnect(this);
        onTabSelected = StateObserverLambda.INSTANCE;
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawerLayout = ((NavDrawerBinding) getBinding()).drawerLayout;
        // An open drawer consumes the back press; only a closed one leads to the exit dialog.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
            return;
        }
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setMessage(getString(R.string.exit_message));
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.exit), new ExitOnClickListener(this));
        dialog.setButton(AlertDialog.BUTTON_NEUTRAL, getString(R.string.rate), new RateClickListener(this));
        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.cancel), DismissClickListener.INSTANCE);
        dialog.show();
    }

    /** Runs the action once the server list is there, waiting for it (at most 10 s) behind a loading dialog. */
    public final void loadInitialData(kotlin.jvm.functions.Function0<?> action) {
        // Fast path: with servers already loaded the action runs at once and no dialog is shown.
        if (!ServerStore.servers.isEmpty()) {
            action.invoke();
            return;
        }
        new LoadingDialog().show(getSupportFragmentManager(), LoadingDialog.TAG);
        // uptimeMillis never goes backwards, so a clock change cannot stretch the wait.
        long deadline = SystemClock.uptimeMillis() + 10000L;
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Polls every 200 ms, so about 50 checks fit into the 10 s. After the deadline the
                // action still runs, even if the list is empty.
                if (ServerStore.servers.isEmpty() && SystemClock.uptimeMillis() < deadline) {
                    handler.postDelayed(this, 200L);
                    return;
                }
                // The dialog is removed before the action runs, so whatever the action shows is
                // not covered by it.
                removeFragmentIfShown(MainActivity.this);
                action.invoke();
            }
        });
    }

    // a server chosen in the server list becomes the user's choice, and is connected
    private Unit onProfileSelected(UserProfile profile) {
        // The profile is stored and pushed to the view model before connecting, so the connect
        // uses this choice.
        this.profile = profile;
        getViewModel().setTheme(profile);
        checkInternetAndConnect(this);
        return Unit.INSTANCE;
    }

    private void connectSuccess() {
        builders.CoroutineBuilders.launch(app.util.AppUtils.getLifecycleScope(this), null, 0, new ConnectSuccessContinuation(this, null), 3, null);
    }

    private void end() {
        builders.CoroutineBuilders.launch(app.util.AppUtils.getLifecycleScope(this), null, 0, new EndSequenceLambda(this, null), 3, null);
    }

    private void changeState(ServiceTracker state, String message) {
        // Read before setActive so a change away from CONNECTED can still be detected below.
        boolean wasActive = ServerStore.INSTANCE.isActive();
        ServerStore.INSTANCE.setActive(state == ServiceTracker.CONNECTED);
        MainViewModel model = getViewModel();
        switch (state) {
            // For example, CONNECTED then STOPPING: wasActive is true, so besides showing
            // Connecting the end sequence is launched.
            case CONNECTING:
            case STOPPING:
                model.setStatus(Status.CONNECTING);
                if (wasActive) {
                    end();
                }
                break;
            case CONNECTED:
                // the connect made here goes on to the connect ad; one found running is shown as it is
                if (this.state == ServiceTracker.CONNECTING) {
                    connectSuccess();
                } else {
                    model.setStatus(Status.CONNECTED);
                }
                break;
            // IDLE, and any other state, clears the status and the traffic line; only a non-null
            // message is toasted.
            default:
                model.setStatus(Status.IDLE);
                ((TextView) findViewById(R.id.traffic)).setText("");
                if (message != null) {
                    Toast.makeText(this, message, Toast.LENGTH_LONG).show();
                }
        }
        // Must stay last: the CONNECTED branch relies on the old value.
        this.state = state;
    }

    @Override
    public void stateChanged(int state, String profileName, String message) {
        // The int is used as an ordinal of ServiceTracker; a value outside its range throws
        // ArrayIndexOutOfBoundsException.
        changeState(ServiceTracker.values()[state], message);
    }

    @Override
    public void trafficUpdated(long profileId, TrafficStats stats) {
        TextView traffic = findViewById(R.id.traffic);
        // The upload rate comes first and the download rate second, each turned into a short size
        // text for the traffic string resource.
        traffic.setText(getString(R.string.traffic, Formatter.formatShortFileSize(this, stats.txRate),
                Formatter.formatShortFileSize(this, stats.rxRate)));
    }

    @Override
    public void onServiceConnected(TrafficService service) {
        // On binding, the screen is brought up to the service's current state; the null message
        // keeps an idle state from showing a toast.
        changeState(ServiceTracker.values()[service.getState()], null);
    }

    @Override
    public void onServiceDisconnected() {
        // A lost service is treated as IDLE, which also blanks the traffic text.
        changeState(ServiceTracker.IDLE, null);
    }
}
