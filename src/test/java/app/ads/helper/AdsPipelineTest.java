/*
 * Exercises the ad pipeline on the main looper. AdManager.parseAdConfigs fills each AdType's
 * source queue and the two limits, ReportManager.enqueue loads from that queue into
 * AdManager.cachedAds, findCachedAd and checkoutAd hand cached ads out, and AdLoader and
 * InterstitialManager decide whether an ad is shown. All of this state is static or enum state
 * shared by every test, so setUp resets it and tearDown clears the system properties the tests use
 * to steer fill and the server address. Loads finish asynchronously, so each test advances the
 * looper clock with idle or polls with await before it asserts.
 */
package app.ads.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.NativeAdView;

import com.model.internetlink.bean.InterPopBean;
import com.model.talvano.controller.TabActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import app.ads.AdController;
import events.EventsLogger;
import fullscreen.FullScreenAd;
import login.model.CachedAd;
import login.model.ClientConfig;
import login.model.ThemeSettings;
import com.talvano.fast.pro.R;
import standin.AppServer;

/**
 * Runs on Robolectric so that Looper, dialogs, logs and shared preferences work on the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsPipelineTest {
    // source formats (ConfigUtils' hidden names): "1" app open, "2" interstitial, "3" native. Every key of the
    // ads config is blank, so a source's id, name, format and priority are its one value.
    @Before
    public void setUp() {
        ConfigUtils.appOpenFormat = "1";
        ConfigUtils.interstitialFormat = "2";
        ConfigUtils.nativeFormat = "3";
        // Cached ads, in-flight flags and queues outlive a test; an inFlight flag left true would
        // make the next enqueue skip its load.
        AdManager.cachedAds.clear();
        // Known limits, so tests that compare against maxAdCount (5) or timeoutLimit (30) start
        // from fixed values.
        AdManager.maxAdCount = 5;
        AdManager.timeoutLimit = 30;
        for (AdType type : AdType.values()) {
            type.inFlight = false;
            type.queue = new ArrayList<>();
        }
        // The preferences hold the shown counts and switches that findCachedAd and
        // InterstitialManager read.
        PrefsStore.editor.clear().commit();
        // A fresh pop config, so remote switch values set by one test don't reach the next.
        InterstitialManager.popConfig = new InterPopBean();
        // failures() counts log lines, so the log must start empty.
        ShadowLog.clear();
    }

    @After
    public void tearDown() {
        // Cleared after each test so a fill override can't change the outcome of later tests in
        // the same JVM.
        System.clearProperty("gma.nofill");
        System.clearProperty("gma.fill");
        System.clearProperty("app.server");
    }

    @Test
    public void loadsHighestPriorityFirstAndFallsBackToTheNext() {
        // Two PRIMARY sources with values 1 and 2; the queue is ordered by priority, highest
        // first.
        AdManager.parseAdConfigs("{\"\": 40, \"connect\": [{\"\": 1}, {\"\": 2}]}");
        assertEquals("2", AdType.PRIMARY.queue.get(0).adUnitId);
        assertTrue(AdManager.maxAdCount == 40 && AdManager.timeoutLimit == 40); // both limits have the blank key
        // Makes source "2" answer with no fill, so the load has to fall back to source "1".
        System.setProperty("gma.nofill", "2");
        ReportManager.INSTANCE.enqueue(AdType.PRIMARY);
        ReportManager.INSTANCE.enqueue(AdType.PRIMARY); // in flight: no second load
        // One second of looper time lets the failed attempt and the fallback both complete.
        idle(1000);
        CachedAd ad = AdManager.findCachedAd(AdType.PRIMARY);
        assertEquals("1", ad.config.adUnitId);
        // Source "1" has the app-open format, and its cached key is an AdController.
        assertTrue(ad.key instanceof AdController);
        // One cached ad shows that the second enqueue above started nothing.
        assertEquals(1, AdManager.cachedAds.size());
        // The flag is cleared after the load ends, so a later enqueue can load again.
        assertFalse(AdType.PRIMARY.inFlight);

        // the empty config gives the defaults (no sources); a bad one keeps what was there
        AdManager.parseAdConfigs("{\"open\": [{\"\": 3}]}");
        // "{" is malformed JSON; the queue from the previous parse survives, as the next assertion
        // shows.
        AdManager.parseAdConfigs("{");
        assertEquals(1, AdType.APP_OPEN.queue.size());
        // An empty string counts as the empty config and resets the queues to the defaults.
        AdManager.parseAdConfigs("");
        assertTrue(AdType.APP_OPEN.queue.isEmpty());
    }

    @Test
    public void primaryRetriesItsSourcesOnceOthersStopAndPolicyDefers() {
        AdManager.parseAdConfigs("{\"connect\": [{\"\": 1}], \"open\": [{\"\": 1}], \"back\": [{\"\": 2}]}");
        // With fill turned off, every attempt ends in a "No fill." log line.
        System.setProperty("gma.fill", "false");
        ReportManager.INSTANCE.enqueue(AdType.PRIMARY);
        idle(1000);
        // Two failures for a single source: the PRIMARY load tried its one source twice.
        assertEquals(2, failures());
        // Cleared so that the APP_OPEN count below stands on its own.
        ShadowLog.clear();
        ReportManager.INSTANCE.enqueue(AdType.APP_OPEN);
        idle(1000);
        // APP_OPEN gives up after one failure.
        assertEquals(1, failures());
        assertFalse(AdType.PRIMARY.inFlight || AdType.APP_OPEN.inFlight);

        ReportManager.INSTANCE.enqueue(AdType.INTERSTITIAL); // held back: the policy doesn't allow it
        // Nothing was started, so the flag is still false.
        assertFalse(AdType.INTERSTITIAL.inFlight);
    }

    @Test
    public void loadsInterstitialAndNativeFormats() {
        // Source value "2" is the interstitial format and "3" the native format, so each type
        // loads a different kind of ad.
        AdManager.parseAdConfigs("{\"connect\": [{\"\": 2}], \"open\": [{\"\": 3}]}");
        ReportManager.INSTANCE.enqueue(AdType.PRIMARY);
        ReportManager.INSTANCE.enqueue(AdType.APP_OPEN);
        idle(1000);
        assertTrue(AdManager.findCachedAd(AdType.PRIMARY).key instanceof FullScreenAd);
        assertTrue(AdManager.findCachedAd(AdType.APP_OPEN).key instanceof com.google.android.gms.ads.nativead.NativeAd);
    }

    @Test
    public void cachedAdsExpireAndDailyLimitsHoldThemBack() {
        ClientConfig source = new ClientConfig("1", "1", 1, "1");
        // Created 36,000,001 ms (just over ten hours) ago; findCachedAd treats this ad as expired,
        // returns null and removes it from the cache.
        CachedAd old = new CachedAd(source, "old", AdType.PRIMARY, System.currentTimeMillis() - 36_000_001L);
        AdManager.cachedAds.add(old);
        assertNull(AdManager.findCachedAd(AdType.PRIMARY));
        assertFalse(AdManager.cachedAds.contains(old));
        // Built with the five-argument constructor, this ad is returned even though its timestamp
        // is 0.
        AdManager.cachedAds.add(new CachedAd(source, "new", AdType.PRIMARY, 0L, 8));
        assertNotNull(AdManager.findCachedAd(AdType.PRIMARY));
        // A shown count equal to timeoutLimit (30 here) hides the ad, although it stays cached.
        PrefsStore.saveShownCount(AdManager.timeoutLimit);
        assertNull(AdManager.findCachedAd(AdType.PRIMARY));
        // Resets the shown count so that only the second limit is being tested below.
        PrefsStore.saveShownCount(0);
        // The preference at maxAdCount (5) holds the ad back in the same way.
        PrefsStore.saveIntPref(AdManager.maxAdCount);
        assertNull(AdManager.findCachedAd(AdType.PRIMARY));
    }

    @Test
    public void checkoutCallsBackOnTheMainThreadOnceCachedOrLimited() {
        AdManager.parseAdConfigs("{\"open\": [{\"\": 1}]}");
        Thread[] calledOn = new Thread[1];
        // Nothing is cached yet, so the callback can only run once a load has finished.
        AdManager.checkoutAd(AdType.APP_OPEN, 0L, () -> {
            calledOn[0] = Thread.currentThread();
            return kotlin.Unit.INSTANCE;
        });
        // Polled because the load finishes asynchronously.
        await(() -> calledOn[0] != null);
        assertSame(Looper.getMainLooper().getThread(), calledOn[0]);
        // The loaded ad stays in the cache after the callback.
        assertNotNull(AdManager.findCachedAd(AdType.APP_OPEN));

        calledOn[0] = null;
        AdManager.parseAdConfigs("{\"connect\": [{\"\": 1}]}");
        // With the limit reached, checkoutAd still calls back, but it starts no load: the cache
        // still holds only the APP_OPEN ad and PRIMARY is not in flight.
        PrefsStore.saveShownCount(AdManager.timeoutLimit);
        AdManager.checkoutAd(AdType.PRIMARY, 0L, () -> {
            calledOn[0] = Thread.currentThread();
            return kotlin.Unit.INSTANCE;
        });
        await(() -> calledOn[0] != null);
        assertTrue(AdManager.cachedAds.size() == 1 && !AdType.PRIMARY.inFlight);
    }

    @Test
    public void showsCachedAdCountsItReportsItsValueAndCallsBack() throws Exception {
        // The AppServer answers "{}" and records each event posted to it.
        AppServer server = new AppServer("{}");
        System.setProperty("app.server", server.url());
        TabActivity activity = Robolectric.buildActivity(TabActivity.class).setup().get();
        List<String> results = new ArrayList<>();
        AdLoader loader = new AdLoader(activity, AdType.PRIMARY);
        // With nothing cached, the callback gets "" at once.
        loader.loadAd(r -> add(results, r));
        assertEquals(List.of(""), results); // nothing cached

        AdManager.parseAdConfigs("{\"connect\": [{\"\": 1}], \"open\": [{\"\": 2}]}");
        ReportManager.INSTANCE.enqueue(AdType.PRIMARY);
        idle(500);
        // A cached ad now exists, so this call shows it in a dialog.
        loader.loadAd(r -> add(results, r));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Showing increments the shown count once.
        assertEquals(1, PrefsStore.getShownCount());
        // Showing takes the ad out of the cache.
        assertNull(AdManager.findCachedAd(AdType.PRIMARY));
        idle(3000); // the ad closes itself: dismissed
        assertEquals(List.of("", ""), results);
        // The ad's value report reaches the server asynchronously, so the test polls for it.
        await(() -> !server.events.isEmpty());
        assertTrue(server.events.get(0).contains(activity.getPackageName()));
        // The ad's value is recorded as a purchase of 0.001 USD.
        assertTrue(EventsLogger.purchases.contains("0.001 USD"));

        // interstitials turned off remotely: only the connect ad is still shown
        InterstitialManager.setPopConfig("{\"ine_atoes\": \"\"}");
        ReportManager.INSTANCE.enqueue(AdType.APP_OPEN);
        idle(500);
        // The callback still runs (three results), but the shown count stays at 1, so no APP_OPEN
        // ad was shown.
        new AdLoader(activity, AdType.APP_OPEN).loadAd(r -> add(results, r));
        assertEquals(3, results.size());
        assertEquals(1, PrefsStore.getShownCount());

        ReportManager.INSTANCE.enqueue(AdType.PRIMARY);
        idle(500);
        // The activity is finished before loadAd, so the callback gets the error text instead of
        // an ad.
        activity.finish();
        loader.loadAd(r -> add(results, r));
        assertEquals("The activity is gone.", results.get(3));
        server.stop();
    }

    @Test
    public void policyFollowsPopConfigRemoteSwitchAndReferrerRules() {
        // Sets all three values; the malformed config on the next line leaves them in place, so
        // ine_bang is still "7".
        InterstitialManager.setPopConfig("{\"ine_dazzl\": \"x\", \"ine_atoes\": \"0\", \"ine_bang\": \"7\"}");
        InterstitialManager.setPopConfig("{");
        assertEquals("7", InterstitialManager.popConfig.getIne_bang());
        // ine_atoes "0" turns interstitials off remotely; a blank value turns them back on.
        assertTrue(InterstitialManager.isDisabledByRemote());
        InterstitialManager.setPopConfig("{\"ine_atoes\": \"\"}");
        assertFalse(InterstitialManager.isDisabledByRemote());
        // isAdAllowed can be false even when the remote switch is on.
        assertFalse(InterstitialManager.isAdAllowed());
        // ADS_ON set to false disables ads remotely, whatever the pop config says.
        PrefsStore.editor.putBoolean(PrefsStore.ADS_ON, false).commit();
        assertTrue(InterstitialManager.isDisabledByRemote());

        InterstitialManager.cachedConfig = new ThemeSettings(2, 0, 0, 0, 0, 0, 0);
        assertFalse(InterstitialManager.matchesRule("utm"));
        assertFalse(InterstitialManager.shouldShow("utm"));
        assertEquals("", InterstitialManager.getAdResult()); // no roll
        // The "buyer" value under CONFIG_KEY makes isRestricted true, and then shouldShow("utm")
        // passes.
        PrefsStore.editor.putString(PrefsStore.CONFIG_KEY, "buyer").commit();
        assertTrue(InterstitialManager.isRestricted() && InterstitialManager.shouldShow("utm"));
        InterstitialManager.setPopConfig("{\"ine_dazzl\": \"x\"}");
        // getAdResult parses ine_dazzl as a number, so the NumberFormatException from "x" proves
        // that the roll happened.
        try {
            InterstitialManager.getAdResult(); // rolls against the threshold "x"
            throw new AssertionError("no roll");
        } catch (NumberFormatException expected) {
        }
        InterstitialManager.cachedConfig = new ThemeSettings(0, 0, 0, 0, 0, 0, 0);
        assertTrue(InterstitialManager.matchesRule("utm"));
        // Reset because cachedConfig is static and would reach later tests.
        InterstitialManager.cachedConfig = null;
    }

    @Test
    public void rendersCachedNativeAdIntoTheSmallLayout() {
        // A native-format source for PRIMARY, the type that NativeHost shows.
        AdManager.parseAdConfigs("{\"connect\": [{\"\": 3}]}");
        NativeHost host = Robolectric.buildActivity(NativeHost.class).setup().get(); // onCreate loads the ad
        // The load is asynchronous; the host adds exactly one NativeAdView once it arrives.
        await(() -> host.container.getChildCount() == 1);
        NativeAdView adView = (NativeAdView) host.container.getChildAt(0);
        assertEquals("Ad", ((TextView) adView.findViewById(R.id.title)).getText().toString());
        // The body text is the source's value.
        assertEquals("3", ((TextView) adView.findViewById(R.id.body)).getText().toString());
        TextView install = adView.findViewById(R.id.install);
        assertEquals("Open", install.getText().toString());
        assertNotNull(((ImageView) adView.findViewById(R.id.icon)).getDrawable());
        assertNull(adView.findViewById(R.id.me_view)); // the small layout has no media
        // The ad has moved from the cache to host.nativeAd.
        assertTrue(host.nativeAd != null && AdManager.findCachedAd(AdType.PRIMARY) == null);
        assertTrue(install.hasOnClickListeners()); // a tap is the ad's click
    }

    // a screen showing the connect ad (PRIMARY is never held back by the ad policy)
    public static class NativeHost extends NativeAdBaseActivity<ViewDataBinding> {
        /**
         * Created in createBinding; it serves both as the binding root and as the ad container.
         */
        FrameLayout container;

        @Override
        public ViewDataBinding createBinding() {
            container = new FrameLayout(this);
            // A binding with no variables. These three overrides are the abstract members
            // ViewDataBinding requires, and they do nothing.
            return new ViewDataBinding(null, container, 0) {
                protected void executeBindings() {
                }

                public boolean hasPendingBindings() {
                    return false;
                }

                protected boolean onFieldChange(int id, Object object, int fieldId) {
                    return false;
                }
            };
        }

        @Override
        public void initViews() {
        }

        @Override
        public AdType getAdType() {
            // PRIMARY, so the host loads the "connect" source.
            return AdType.PRIMARY;
        }

        @Override
        public FrameLayout getAdContainer() {
            return container;
        }
    }

    /**
     * Returns Unit so that it fits the Kotlin function type loadAd takes.
     */
    private static kotlin.Unit add(List<String> results, String result) {
        results.add(result);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Counts the "Ads" log lines that contain "No fill.", one for each failed attempt.
     */
    private static int failures() {
        int n = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) {
            if (item.msg.contains("No fill.")) {
                n++;
            }
        }
        return n;
    }

    /**
     * Moves the main looper's clock by ms and runs every task that falls due.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Up to 100 rounds of 200 ms looper time plus a 50 ms real sleep for background threads (about
     * 20 s of looper time, 5 s of wall time), then asserts the condition.
     */
    private static void await(BooleanSupplier done) {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            idle(200);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(done.getAsBoolean());
    }
}
