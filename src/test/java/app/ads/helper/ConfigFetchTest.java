/*
 * Tests ConfigUtils.fetchConfig against a local AppServer: an answer of 200 stores the fetched
 * value in the preferences and makes it NetworkHelper.baseUrl, and failures are retried on the
 * main looper's clock until no attempt is left. It also checks openLink, getIconResId and how
 * DeviceIdHelper caches and hashes the device id. A plain Application is used, and setUp clears
 * the preferences and baseUrl, so each test starts unconfigured. waitFor is shared with
 * AppStartTest.
 */
package app.ads.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.net.Uri;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.AppServer;
import util.AppContextHolder;

/** The app server's config fetch and the device id, on the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConfigFetchTest {
    private Application app;
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Points code that reads AppContextHolder.app at this test's Application.
        AppContextHolder.app = app;
        PrefsStore.editor.clear().commit();
        // Empty, so that a successful fetch can be detected by baseUrl getting a length.
        NetworkHelper.baseUrl = "";
        // every key the fetch reads is hidden, so blank: one value answers both
        server = new AppServer("{\"\": \"203.0.113.9\"}");
        System.setProperty("app.server", server.url());
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("app.server");
    }

    @Test
    public void answerOf200StoresTheKeyAndTheBaseUrl() throws Exception {
        // Called with 0 attempts left, it still sends exactly one request.
        ConfigUtils.instance.fetchConfig(0);
        waitFor(() -> NetworkHelper.baseUrl.length() > 0, 5000);
        assertEquals("203.0.113.9", PrefsStore.getPrefText());
        assertEquals("203.0.113.9", NetworkHelper.baseUrl);
        assertEquals(1, server.configRequests.get());
    }

    // a refused connection, then an answer of 500: each retries after 5 s (the looper's clock) with one attempt
    // fewer, none below zero
    @Test
    public void failuresRetryAfterFiveSecondsUntilNoAttemptIsLeft() throws Exception {
        // Stopped before use, so its URL refuses connections.
        AppServer down = new AppServer("");
        down.stop();
        System.setProperty("app.server", down.url());
        server.status = 500;
        // One retry is allowed after the first failure.
        ConfigUtils.instance.fetchConfig(1);
        // Real time for the refused attempt to fail on its background thread.
        Thread.sleep(500);
        // The retry goes to the live server, which answers 500.
        System.setProperty("app.server", server.url());
        // At 4.9 s of looper time no retry has fired yet; at 5 s it has.
        advance(4900);
        assertEquals(0, server.configRequests.get());
        advance(100);
        waitFor(() -> server.configRequests.get() == 1, 3000);
        // After the 500 no attempts are left, so another 5 s brings no further request.
        advance(5000);
        assertEquals(1, server.configRequests.get());
        // A failed fetch stores nothing.
        assertEquals("", PrefsStore.getPrefText());
        assertEquals("", NetworkHelper.baseUrl);
    }

    // the names the icons are matched with are hidden, so every name gets the default (pinned) icon
    @Test
    public void openLinkStartsTheLinkAndNamesGetTheDefaultIcon() {
        // Only created, which is enough to start an activity from.
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        ConfigUtils.instance.openLink(activity, "https://example.com/policy");
        assertEquals(Uri.parse("https://example.com/policy"), shadowOf(activity).getNextStartedActivity().getData());
        assertEquals(0x7f080095, ConfigUtils.instance.getIconResId("United States"));
    }

    @Test
    public void deviceIdIsCachedAndItsHashIsHex() throws Exception {
        // The first call caches the id in the preferences; the second returns the same value.
        String id = DeviceIdHelper.getDeviceId(app);
        assertEquals(id, PrefsStore.getCachedString());
        assertEquals(id, DeviceIdHelper.getDeviceId(app));
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(id.getBytes(StandardCharsets.UTF_8));
        // The hash is SHA-256 over the id's UTF-8 bytes, written as 64 lowercase hex digits; %064x
        // keeps any leading zeros.
        assertEquals(String.format("%064x", new BigInteger(1, digest)), DeviceIdHelper.getDeviceIdHash(app));
    }

    // moves the clock the delays run on, then gives the background a moment
    private static void advance(long millis) throws InterruptedException {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
        // Gives background threads real time to act on what the looper ran.
        Thread.sleep(300);
    }

    /**
     * Polls every 20 ms, idling the main looper each time, and fails with "timed out" once millis
     * have passed.
     */
    static void waitFor(BooleanSupplier done, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
