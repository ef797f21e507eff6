/*
 * Robolectric checks on behaviour pieces of the ads bridge: a Binder listener proxy, a Custom Tabs
 * connection, an audio position tracker, a timing task found by reflection, a lock-guarded
 * runnable, an event runnable, providers and a paid-event dispatcher. Each test feeds one class
 * fakes such as recording Binders, shadowed services, a subclassed AudioTrack or lambdas, and
 * checks what it writes, starts or returns.
 */
package ads.bridge;

import static android.media.AudioFormat.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.*;
import android.content.pm.*;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.*;

import java.util.*;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.google.android.gms.internal.ads.AdValueParcel;
import com.google.android.gms.internal.ads.CustomTabsHelper;
import com.google.android.gms.internal.ads.CustomTabsPackageHelper;
import app.ads.helper.JsonPayload;

// The ads bridge's behaviour pieces.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BridgeBehaviourTest {

    /**
     * Each proxy method must become one transaction on the listener Binder, carrying the interface
     * token and then the adapter's binder, which the wrapped object w hands back.
     */
    @Test
    public void rewardedListenerProxyWritesTokenWrapperArgsAndCode() {
        IBinder adapter = new Binder();
        List<String> calls = new ArrayList<>();
        // The fake listener rejects a wrong interface token, checks the adapter binder and logs
        // the code plus the extra values codes 7 and 9 carry; writing no exception gives the proxy
        // a normal reply.
        MediationRewardedVideoListenerProxy proxy = new MediationRewardedVideoListenerProxy(new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("com.google.android.gms.ads.internal.reward.mediation.client.IMediationRewardedVideoAdListener");
                assertSame(adapter, data.readStrongBinder());
                calls.add(code + (code == 9 ? " " + data.readInt()
                        : code == 7 ? " " + data.readInt() + data.readString() + data.readInt() : ""));
                reply.writeNoException();
                return true;
            }
        });
        wrapping.WrappedObject w = () -> adapter;
        proxy.onInitialized(w);
        proxy.onVideoStarted(w);
        proxy.onAdClosed(w);
        proxy.onAdOpened(w);
        proxy.onAdLeftApplication(w);
        proxy.onRewarded(w, new RewardData("coins", 5));
        proxy.onVideoPlayed(w);
        proxy.onAdFailedToLoad(w, 3);
        proxy.onVideoCompleted(w);
        // Codes 2 and 10 never appear; onRewarded writes an int 1 ahead of type and amount, giving
        // "7 1coins5", and onAdFailedToLoad(3) gives "9 3".
        assertEquals(asList("1", "3", "4", "5", "6", "7 1coins5", "8", "9 3", "11"), calls);
    }

    /**
     * Binding must warm the browser up, launch the ad URI in it, unbind and clear the helper's
     * references; a later disconnect clears client and session again.
     */
    @Test
    public void customTabsConnectionWarmsUpOpensUriAndUnbinds() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Application app = activity.getApplication();
        ResolveInfo browser = new ResolveInfo(), tabs = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "org.browser";
        tabs.serviceInfo = new ServiceInfo();
        Intent bind = new Intent(CustomTabsPackageHelper.SERVICE_ACTION).setPackage("org.browser");
        // Registers org.browser both as a handler of http views and as the Custom Tabs service the
        // bind intent targets.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("http://")), browser);
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(bind, tabs);
        long[] warmup = {-1};
        ComponentName name = new ComponentName("org.browser", "org.browser.Tabs");
        // The service binder records the long it receives and replies with int 1.
        shadowOf(app).setComponentNameAndServiceForBindService(name, new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                warmup[0] = data.readLong();
                reply.writeInt(1);
                return true;
            }
        });
        CustomTabsHelper helper = new CustomTabsHelper();
        Uri uri = Uri.parse("https://example.org/ad");
        helper.connectionListener = new customtab.TabLauncher(helper, activity, uri);
        CustomTabsConnection connection = new CustomTabsConnection(helper, null);
        helper.connection = connection;
        activity.bindService(bind, connection, Context.BIND_AUTO_CREATE);
        // Idling the main looper runs the posted connection callback, and what it triggers, before
        // anything is checked.
        shadowOf(Looper.getMainLooper()).idle();

        // warmup[0] started at -1, so 0 shows a transaction arrived carrying a long of 0.
        assertEquals(0, warmup[0]);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(asList(Intent.ACTION_VIEW, uri, "org.browser", true),
                asList(started.getAction(), started.getData(), started.getPackage(),
                        started.getBooleanExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", false)));
        assertNotNull(started.getExtras().getBinder("android.support.customtabs.extra.SESSION"));
        // After the launch the connection is unbound and the helper's client, session and
        // connection are all null.
        assertTrue(shadowOf(app).getUnboundServiceConnections().contains(connection));
        assertEquals(asList(null, null, null), asList(helper.client, helper.session, helper.connection));
        helper.client = new androidx.browser.customtabs.CustomTabsClient(null, name);
        helper.session = helper.client.newSession(null);
        // Client and session set by hand are cleared by onServiceDisconnected as well.
        connection.onServiceDisconnected(name);
        assertEquals(asList(null, null), asList(helper.client, helper.session));
    }

    /**
     * The tracker turns the track's 32-bit head position into an ever-growing frame count and,
     * once stopped, works the position out from elapsed time.
     */
    @Test
    public void audioTrackerUnwrapsHeadPositionAndExtrapolatesAfterStop() {
        int[] state = {AudioTrack.PLAYSTATE_PLAYING};
        long[] head = {0};
        // State and head position come from the arrays so each step can change them; the sample
        // rate stays 48000.
        AudioTrack track = new AudioTrack(3, 48000, CHANNEL_OUT_STEREO, ENCODING_PCM_16BIT, 19200, 1) {
            public int getPlayState() { return state[0]; }
            public int getPlaybackHeadPosition() { return (int) head[0]; }
            public int getSampleRate() { return 48000; }
        };
        AudioTimestampTracker tracker = new AudioTimestampTracker(null);
        tracker.initialize(track, false, ENCODING_PCM_16BIT, 4, 19200);
        // 19200 bytes at 4 bytes per frame is 4800 frames, and at 48000 Hz that is 0.1 s, so
        // 100_000 µs.
        assertEquals(100_000, tracker.bufferSizeUs);
        // The head is read as unsigned: 0xFFFFFFF0 is 4294967280, and a drop to 5 counts as one
        // wrap, 2^32 + 5 = 4294967301.
        long[] heads = {100, 0xFFFFFFF0L, 5}, positions = {100, 4294967280L, 4294967301L};
        for (int i = 0; i < heads.length; i++) {
            head[0] = heads[i];
            assertEquals(positions[i], tracker.getPlaybackPosition());
        }
        state[0] = AudioTrack.PLAYSTATE_STOPPED;
        assertEquals(0, tracker.getPlaybackPosition());
        tracker.pauseSystemTimeUs = SystemClock.elapsedRealtime() * 1000 - 1_000_000;
        tracker.baseTimeUs = 10;
        tracker.maxPositionUs = 40_000;
        assertEquals(40_000, tracker.getPlaybackPosition());
        tracker.maxPositionUs = 100_000;
        // Robolectric's clock stands still, so exactly 1 s has passed: 48_000 frames at 48 kHz
        // plus baseTimeUs 10 gives 48_010, while a maxPositionUs of 40_000 caps it there.
        assertEquals(48_010, tracker.getPlaybackPosition());
        tracker.initialize(track, true, ENCODING_AC3, 1, 19200);
        // With ENCODING_AC3 and the flag true, bufferSizeUs is Long.MIN_VALUE + 1 rather than a
        // time derived from 19200 bytes.
        assertEquals(Long.MIN_VALUE + 1, tracker.bufferSizeUs);
    }

    static int[] timings;

    /**
     * Registered in the environment's method table, so the task calls it and gets the current
     * static timings; the context argument is ignored.
     */
    public static int[] timings(Context context) {
        return timings;
    }

    @Test
    public void frameTimingTaskCopiesBuiltRecordAndStoresTimings() throws Exception {
        SignalEnvironment environment = new SignalEnvironment(RuntimeEnvironment.getApplication());
        TimingRecord built = new TimingRecord();
        SignalRecordBuilder builder = new SignalRecordBuilder(built);
        builder.isBuilt = true;
        FrameTimingSyncTask task = new FrameTimingSyncTask(environment, builder, 0);
        // The key joins the task's own encryptedClass and encryptedMethod with #, which is where
        // the task finds this method.
        environment.methods.put(task.encryptedClass + "#" + task.encryptedMethod, getClass().getMethod("timings", Context.class));
        timings = new int[]{5, 7, Integer.MIN_VALUE};
        task.call();
        TimingRecord record = (TimingRecord) builder.instance;
        // With the builder already built the task fills a copy: built keeps 0 and 0, the copy gets
        // start 5 and end 7, and Integer.MIN_VALUE leaves extra at 0.
        assertEquals(asList(0L, 0L, 5L, 7L, 0L), asList(built.start, built.end, record.start, record.end, record.extra));
        timings = new int[]{1, 2, 9};
        task.call();
        // The second call writes into the copy made the first time.
        assertEquals(9, record.extra);
    }

    /**
     * Mode 0 finishes while the test holds the lock; mode 1 must block on that lock until the
     * synchronized block ends, then complete.
     */
    @Test
    public void lockedRunnableWaitsForTheLockOnlyInModeOtherThanZero() throws Exception {
        ResultHolder lock = new ResultHolder();
        Thread quick = new Thread(new LockedRunnable(null, lock, 0)), waiter = new Thread(new LockedRunnable(null, lock, 1));
        synchronized (lock) {
            quick.start();
            waiter.start();
            quick.join(2000);
            assertFalse(quick.isAlive());
            // Thread start is asynchronous, so the state is polled up to 200 times 5 ms before
            // BLOCKED is asserted.
            for (int i = 0; i < 200 && waiter.getState() != Thread.State.BLOCKED; i++) Thread.sleep(5);
            assertEquals(Thread.State.BLOCKED, waiter.getState());
        }
        waiter.join(2000);
        assertFalse(waiter.isAlive());
    }

    /**
     * Variants 0 and 1 both send the name onGcacheInfoEvent with the same params map, printed as
     * {k=v}.
     */
    @Test
    public void cacheInfoRunnableDispatchesItsParamsInEachVariant() {
        List<Object> got = new ArrayList<>();
        for (int variant = 0; variant < 2; variant++) {
            new CacheInfoEventRunnable((name, params) -> got.add(name + params), Collections.singletonMap("k", "v"), variant).run();
        }
        assertEquals(asList("onGcacheInfoEvent{k=v}", "onGcacheInfoEvent{k=v}"), got);
    }

    /**
     * InstanceProvider makes a new object per get, and SetProvider collects each factory
     * provider's entry into a ListenerRegistry.
     */
    @Test
    public void providersGiveNewInstancesSetsAndTasks() throws Exception {
        InstanceProvider instances = new InstanceProvider();
        assertNotSame(instances.get(), instances.get());

        ListenerEntry<AdEventListener> e1 = new ListenerEntry<>(null, null), e2 = new ListenerEntry<>(null, null);
        Object registry = new SetProvider(new SetFactory<>(asList(() -> e1, () -> e2))).get();
        assertEquals(new HashSet<>(asList(e1, e2)), ((ListenerRegistry) registry).listeners);

        List<Runnable> queued = new ArrayList<>();
        ProvidedData data = new ProvidedData();
        int[] reads = {0};
        ProviderSupplier supplier = new ProviderSupplier(new TaskExecutor(queued::add), () -> {
            reads[0]++;
            return data;
        }, null, null);
        // Tasks stay pending until the queued runnables run; two getTask calls read the source
        // twice and both yield data.
        AsyncResult<ProvidedData> first = supplier.getTask(), second = supplier.getTask();
        assertFalse(first.isDone());
        queued.forEach(Runnable::run);
        assertEquals(asList(data, data, 2), asList(first.get(), second.get(), reads[0]));
    }

    /**
     * Uses the app's App class as application; purchases are logged for an app-open controller and
     * a native ad, and nothing for a null payload.
     */
    @Test
    @Config(application = com.model.talvano.App.class)
    public void paidEventIsReportedForAppOpenAndNativeAdsAndNotWithoutListener() {
        // EventsLogger.purchases is static, so it is cleared to hold only this test's entries.
        events.EventsLogger.purchases.clear();
        support.ObjRef<String> openId = new support.ObjRef<>();
        openId.value = "";
        app.ads.AdController appOpen = new app.ads.AdController() {
            public void attach(events.Payload provider) {}
            public void setListener(com.google.android.gms.ads.FullScreenContentCallback listener) {}
            public adkit.Loader getLoader() { return new adkit.Loader(); }
            public void bind(Activity activity) {}
        };
        Object nativeAd = new com.google.android.gms.ads.nativead.NativeAd("native", new com.google.android.gms.ads.AdListener() {});
        // Amounts are in micro-units: 2_500_000 becomes 2.5 EUR and 1000 becomes 0.001 USD.
        new JsonCallbackDispatcher(new JsonPayload(new JSONObject(), openId, appOpen, 1)).dispatch(new AdValueParcel(1, "EUR", 2_500_000));
        new JsonCallbackDispatcher(new JsonPayload(new JSONObject(), openId, nativeAd, 2)).dispatch(new AdValueParcel(0, "USD", 1000));
        new JsonCallbackDispatcher(null).dispatch(new AdValueParcel(1, "USD", 7));
        assertEquals(asList("2.5 EUR", "0.001 USD"), events.EventsLogger.purchases);
    }
}
