/*
 * Sets up process-wide state when the application starts and offers a suspending wait for remote
 * config. onCreate first registers this instance in static holders and builds the app config. It
 * then moves a state file to a new location, recopies bundled assets when the package update time
 * changes, and on API 26 and above creates the notification channels. Any process other than the
 * main one stops there. The main process goes on to set up Firebase, read ad settings from remote
 * config, start a config fetch whose completion listener receives this App, initialize the ads SDK
 * once, report the install referrer, and launch background tasks. waitRemoteConfigureGet polls
 * waitingForConfig, which starts true, every 500 ms until it turns false or four seconds pass.
 */
package com.model.talvano;

import android.app.ActivityManager;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.res.AssetManager;
import android.os.Build;
import android.os.RemoteException;
import android.util.Log;

import com.android.installreferrer.api.InstallReferrerClient;
import com.github.shadowsocks.subscription.SubscriptionService;
import com.google.android.gms.internal.ads.MobileAdsSettings;
import com.talvano.fast.pro.R;

import logging.AdLog;

import androidx.collection.SimpleArrayMap;

import util.AppContextHolder;
import util.Helpers;
import util.Streams;
import util.TextReaders;

import reflect.ClassRefs;

import bridge.FlagRegistry;
import bridge.Flags;
import bridge.InitStatusListener;
import bridge.Flag;
import ads.bridge.ServiceRegistrar;
import ads.bridge.VpnStatusTracker;

import storage.ServiceStateSwitchMap;

import app.ads.helper.ActivityLifecycleTracker;
import app.ads.helper.AdManager;
import app.ads.helper.ConfigUtils;
import app.ads.helper.InitConfigureCoroutine;
import app.ads.helper.InstallReferrerListener;
import app.ads.helper.InterstitialManager;
import helper.LaunchTasks;
import app.ads.helper.NetworkHelper;
import app.ads.helper.PrefsStore;

import core.AppConfig;
import core.Core;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Objects;

import checks.Checks;

import types.ClassRef;

import options.AppOptions;

import dispatch.DispatcherHolder;

import org.json.JSONObject;

import app.agreement.XorText;

import encoding.TextCharsets;
import settings.PreferenceStore;
import settings.SettingsStore;
import boot.DirectBootHelper;
import timber.log.Timber;
import remote.FirebaseEntry;
import config.RemoteConfig;
import config.RemoteConfigContinuation;
import fetch.FetchContinuation;
import tasks.TaskContinuations;
import listeners.ConfigCompleteListener;
import holders.ValueHolder;
import support.CoroutineSupport;
import coroutines.Launcher;
import scopes.Scopes;
import coroutine.ContinuationBase;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import continuation.SuspendCallback;
import intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class App extends Application {
    public static boolean started = false;
    public static boolean enabled;

    static {
        App.enabled = true;
    }

    /**
     * Shared flag between the completion listener, which is handed this App, and
     * waitRemoteConfigureGet. The wait sets it to false once it ends, so every later call returns
     * at once.
     */
    public boolean waitingForConfig;


    public App() {
        this.waitingForConfig = true;
    }

    @Override
    public void onCreate() {
        // The whole body sits in one try block whose catch passes any Throwable through rethrow
        // unchanged. That lets checked IOExceptions from the file work below leave onCreate
        // without being declared.
        try {
            super.onCreate();
            XorText.decode("", "");
            // The static holders are filled before anything else runs, because later steps reach
            // the application through Core and AppContextHolder.
            AppContextHolder.app = this;
            Core core = Core.INSTANCE;
            ClassRef configureClass = ClassRefs.get(MainActivity.class);
            XorText.decode("", "");
            XorText.decode("", "");
            XorText.decode("", "");
            Core.app = this;
            AppConfig appConfig = new AppConfig(configureClass);
            XorText.decode("", "");
            Core.appConfig = appConfig;
            // On API 24 and above, a readable file at the old location has its text copied to the
            // default file and is then deleted. An exception while reading or writing skips the
            // delete, so the old file survives a failed move.
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 24) {
                ServiceStateSwitchMap.Companion companion = ServiceStateSwitchMap.Companion;
                File oldFile = companion.getFile(XorText.decode("", ""), this);
                if (oldFile.canRead()) {
                    File newFile = ServiceStateSwitchMap.Companion.getFileDefault(companion,
                            XorText.decode("", ""), null, 2);
                    Charset charset = TextCharsets.DEFAULT;
                    Checks.requireValue(charset, "");
                    InputStreamReader reader = new InputStreamReader(new FileInputStream(oldFile), charset);
                    String text;
                    try {
                        text = TextReaders.readText(reader);
                    } catch (Throwable e) {
                        Helpers.closeFinally(reader, e);
                        throw e;
                    }
                    Helpers.closeFinally(reader, null);
                    AppContextHolder.writeText(newFile, text, null, 2);
                    oldFile.delete();
                }
            }
            // The direct-boot data is flushed only when settings are direct-boot aware and the
            // user has unlocked the device.
            if (sdk >= 24 && SettingsStore.INSTANCE.isDirectBootAware() && core.getUser().isUserUnlocked()) {
                DirectBootHelper.INSTANCE.flush();
            }
            PreferenceStore publicStore = SettingsStore.publicStore;
            String updateTimeKey = XorText.decode("", "");
            Objects.requireNonNull(publicStore);
            XorText.decode("", "");
            Long storedUpdateTime = publicStore.getLong(updateTimeKey);
            // A missing stored time becomes -1. A first launch with nothing stored therefore
            // differs from the package's lastUpdateTime and triggers the asset copy.
            long lastCopiedTime = storedUpdateTime != null ? storedUpdateTime.longValue() : -1L;
            long lastUpdateTime = core.getPackageInfo().lastUpdateTime;
            if (lastCopiedTime != lastUpdateTime) {
                // Copy the bundled assets into no-backup storage again after an update.
                AssetManager assets = getAssets();
                try {
                    String[] assetNames = assets.list(XorText.decode("", ""));
                    Checks.requireNotNull(assetNames);
                    XorText.decode("", "");
                    for (String assetName : assetNames) {
                        InputStream input = assets.open("" + assetName);
                        try {
                            File target = new File(Core.INSTANCE.getDeviceStorage().getNoBackupFilesDir(), assetName);
                            FileOutputStream output = new FileOutputStream(target);
                            try {
                                Checks.requireExpression(input, XorText.decode("", ""));
                                Streams.copyTo(input, output, 0, 2);
                            } catch (Throwable e) {
                                Helpers.closeFinally(output, e);
                                throw e;
                            }
                            Helpers.closeFinally(output, null);
                        } catch (Throwable e) {
                            Helpers.closeFinally(input, e);
                            throw e;
                        }
                        Helpers.closeFinally(input, null);
                    }
                } catch (IOException e) {
                    Timber.w(e);
                }
                SettingsStore.publicStore.putLong(XorText.decode("", ""),
                        core.getPackageInfo().lastUpdateTime);
            }
            int sdkInt = Build.VERSION.SDK_INT;
            // Four channels are created. The VPN channel uses importance 1 (minimum) on API 28 and
            // above and 2 (low) below that; the other three always use 2.
            if (sdkInt >= 26) {
                NotificationManager manager = core.getNotification();
                NotificationChannel[] channels = new NotificationChannel[4];
                channels[0] = new NotificationChannel(XorText.decode("", ""),
                        core.getApp().getText(R.string.service_vpn), sdkInt >= 28 ? 1 : 2);
                channels[1] = new NotificationChannel(XorText.decode("", ""),
                        core.getApp().getText(R.string.service_proxy), 2);
                channels[2] = new NotificationChannel(XorText.decode("", ""),
                        core.getApp().getText(R.string.service_transproxy), 2);
                Objects.requireNonNull(SubscriptionService.Companion);
                channels[3] = new NotificationChannel(XorText.decode("", ""),
                        Core.INSTANCE.getApp().getText(R.string.service_subscription), 2);
                manager.createNotificationChannels(AppContextHolder.listOf(channels));
            }
            // The current process name is found by matching this pid against the running
            // processes. If no entry matches, or its name is null, the name stays empty, which
            // fails the package-name check below.
            int myPid = android.os.Process.myPid();
            Object systemService = getSystemService(ActivityManager.class);
            if (systemService == null) {
                throw new NullPointerException(XorText.decode("", ""));
            }
            List<ActivityManager.RunningAppProcessInfo> runningProcesses =
                    ((ActivityManager) systemService).getRunningAppProcesses();
            Checks.requireExpression(runningProcesses, XorText.decode("", ""));
            ActivityManager.RunningAppProcessInfo matchedProcess = null;
            for (ActivityManager.RunningAppProcessInfo candidate : runningProcesses) {
                if (candidate.pid == myPid) {
                    matchedProcess = candidate;
                    break;
                }
            }
            String processName = "";
            if (matchedProcess != null) {
                String name = matchedProcess.processName;
                if (name != null) {
                    processName = name;
                }
            }
            // The rest of the setup only runs in the main process.
            if (!Checks.areEqual(getPackageName(), processName)) {
                // Secondary processes of the app return here and skip Firebase, ads, referrer
                // handling and the background launches.
                return;
            }
            FirebaseEntry firebase = FirebaseEntry.INSTANCE;
            // Under Firebase's own lock, an existing instance is reused; otherwise one is built
            // from resource options. If the options cannot be read, only a warning is logged and
            // no instance is created.
            synchronized (com.google.firebase.FirebaseApp.LOCK) {
                if (((SimpleArrayMap) com.google.firebase.FirebaseApp.INSTANCES).indexOfKey("") >= 0) {
                    com.google.firebase.FirebaseApp.getInstance();
                } else {
                    AppOptions options = AppOptions.fromResource(this);
                    if (options == null) {
                        Log.w("", "");
                    } else {
                        com.google.firebase.FirebaseApp.initializeApp(this, options);
                    }
                }
            }
            // These values come from what remote config already holds, because the fetch chained
            // below has not finished at this point.
            RemoteConfig remoteConfig = Helpers.getRemoteConfig(firebase);
            String openAdUnit = remoteConfig.getString(XorText.decode("", ""));
            XorText.decode("", "");
            AdManager.parseAdConfigs(openAdUnit);
            String interstitialAdUnit = remoteConfig.getString(XorText.decode("", ""));
            XorText.decode("", "");
            InterstitialManager.setPopConfig(interstitialAdUnit);
            com.google.firebase.remoteconfig.internal.ConfigFetchHandler fetchHandler = remoteConfig.fetchHandler;
            // The minimum fetch interval comes from stored metadata, falling back to the library
            // default when it is not set.
            long minimumFetchInterval = fetchHandler.frcMetadata.frcMetadata.getLong("",
                    com.google.firebase.remoteconfig.internal.ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS);
            // The chain waits for the cached configs to load, fetches while respecting the
            // interval, drops the fetch result and then runs the activation continuation on the
            // remote config executor. ConfigCompleteListener fires whether the chain succeeds or
            // fails.
            fetchHandler.fetchedConfigsCache.get().continueWithTask(fetchHandler.executor, new FetchContinuation(fetchHandler, minimumFetchInterval))
                    .onSuccessTask(TaskContinuations.TO_VOID)
                    .onSuccessTask(remoteConfig.executor, new RemoteConfigContinuation(remoteConfig, 0))
                    .addOnCompleteListener(new ConfigCompleteListener(this, remoteConfig));
            MobileAdsSettings adsSettings = MobileAdsSettings.getInstance();
            // The check and the setting of isInitializing happen under the SDK's lock. Only the
            // first call gets past them; later or concurrent calls do nothing.
            synchronized (adsSettings.lock) {
                if (!adsSettings.isInitializing && !adsSettings.isInitialized) {
                    adsSettings.isInitializing = true;
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        // The tracker singleton is created lazily and then initialized with this
                        // context.
                        if (VpnStatusTracker.instance == null) {
                            VpnStatusTracker.instance = new VpnStatusTracker();
                        }
                        VpnStatusTracker.instance.init(this, null);
                        adsSettings.createSettingManager(this);
                        adsSettings.settingManager.setInitializationListener(new InitStatusListener());
                        adsSettings.settingManager.initialize();
                        adsSettings.settingManager.fetchAppSettings(null, new ValueHolder<>(null));
                        Objects.requireNonNull(adsSettings.requestConfiguration);
                        Objects.requireNonNull(adsSettings.requestConfiguration);
                        // Flags must be initialized before FLAG is looked up in the registry on
                        // the next lines.
                        Flags.initialize(this);
                        Flag<Boolean> flag = Flags.FLAG;
                        if (!FlagRegistry.instance.values.get(flag).booleanValue() && !adsSettings.getVersionString().endsWith("")) {
                            AdLog.info("");
                            adsSettings.initializationStatus = new ServiceRegistrar(adsSettings);
                        }
                    } catch (RemoteException e) {
                        // A RemoteException during ads setup is logged and onCreate carries on.
                        AdLog.error("", e);
                    }
                }
            }
            LaunchTasks launchTasks = LaunchTasks.INSTANCE;
            XorText.decode("", "");
            // The labeled block lets a successful send of the stored event skip the referrer
            // query. If that send throws, the failure is recorded and control falls through to
            // query the referrer. Nothing here runs once REFERRER_SENT is true.
            referrer:
            {
                if (!PrefsStore.prefs.getBoolean(PrefsStore.REFERRER_SENT, false)) {
                    // A stored event is sent instead of querying the install referrer.
                    if (PrefsStore.getSavedString().length() > 0 && PrefsStore.getPrefString().length() > 0) {
                        try {
                            NetworkHelper.INSTANCE.sendEvent(new JSONObject(PrefsStore.getPrefString()));
                            break referrer;
                        } catch (Throwable e) {
                            CoroutineSupport.failure(e);
                        }
                    }
                    try {
                        InstallReferrerClient.Builder referrerClientBuilder = InstallReferrerClient.newBuilder(this);
                        InstallReferrerClient referrerClient = referrerClientBuilder.build();
                        // The connection is asynchronous. The listener gets the client and
                        // launchTasks so it can act once the referrer service answers.
                        referrerClient.startConnection(new InstallReferrerListener(referrerClient, launchTasks));
                    } catch (Throwable e) {
                        CoroutineSupport.failure(e);
                    }
                }
            }
            // Starts a config fetch with 15 as its argument, independent of the remote config
            // chain above.
            ConfigUtils.instance.fetchConfig(15);
            registerActivityLifecycleCallbacks(new ActivityLifecycleTracker());
            Objects.requireNonNull(NetworkHelper.INSTANCE);
            // InitConfigureCoroutine is launched on the background dispatcher, so onCreate does
            // not wait for it.
            Launcher.launchDefault(Scopes.create(DispatcherHolder.BACKGROUND), null, 0, new InitConfigureCoroutine(null), 3, null);
            // LaunchTasks is started last, after the referrer listener has been handed the same
            // instance.
            LaunchTasks.INSTANCE.start();
            new Checks(3);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }


    /**
     * Suspends until remote config has arrived or four seconds have passed.
     */
    public final Object waitRemoteConfigureGet(SuspendCallback<? super Unit> completion) {
        // A continuation whose label carries the high bit is one that is being resumed through
        // invokeSuspend. The bit is cleared and the object reused. Any other completion is wrapped
        // in a new continuation.
        RemoteConfigWaitContinuation continuation;
        if (completion instanceof RemoteConfigWaitContinuation
                && (((RemoteConfigWaitContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            continuation = (RemoteConfigWaitContinuation) completion;
            continuation.label -= Integer.MIN_VALUE;
        } else {
            continuation = new RemoteConfigWaitContinuation(completion);
        }
        final Object result = continuation.result;
        final Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        final int label = continuation.label;
        long startTime;
        App app;


        // Label 0 is the first entry and records the start time. Label 1 is a resume after a delay
        // and restores the saved start time and app. Any other label throws.
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(XorText.decode("", ""));
            }
            startTime = continuation.startTimeMillis;
            app = (App) continuation.app;
            // throwOnFailure rethrows if the value the coroutine resumed with is a failure.
            CoroutineSupport.throwOnFailure(result);
        } else {
            CoroutineSupport.throwOnFailure(result);
            startTime = System.currentTimeMillis();
            app = this;
        }


        // State is saved and the label set to 1 before each delay, so a resumed call re-enters the
        // loop with the same start time. If config never arrives, the condition is checked at
        // roughly 0, 500 and so on up to 3500 ms, giving up to eight delays. At about 4000 ms it
        // fails.
        while (app.waitingForConfig && System.currentTimeMillis() - startTime < 4000L) {
            continuation.app = app;
            continuation.startTimeMillis = startTime;
            continuation.label = 1;
            // When the delay suspends, the marker is returned to the caller; invokeSuspend later
            // calls this method again.
            if (CoroutineSupport.delay(500L, continuation) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }

        app.waitingForConfig = false;

        return Unit.INSTANCE;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    @DebugMetadata(c = "com.model.talvano.App", f = "App.kt", l = 66, m = "waitRemoteConfigureGet")
    final class RemoteConfigWaitContinuation extends ContinuationBase {
        public Object app;
        public int label;
        public long startTimeMillis;
        public Object result;

        RemoteConfigWaitContinuation(SuspendCallback completion) {
            super(completion);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            this.result = result;
            // Setting the high bit marks this object as already built, so waitRemoteConfigureGet
            // reuses it instead of wrapping it again.
            this.label |= Integer.MIN_VALUE;
            return App.this.waitRemoteConfigureGet(this);
        }
    }

}
