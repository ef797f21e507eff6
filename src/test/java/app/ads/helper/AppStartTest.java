package app.ads.helper;

import static app.ads.helper.ConfigFetchTest.waitFor;
import static org.junit.Assert.assertEquals;

import com.model.talvano.App;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import login.model.ThemeSettings;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.AppServer;
import standin.ReferrerSetup;

/** The install referrer and Remote Config, through App.onCreate with the stand-ins up. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private App app;
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        app = (App) RuntimeEnvironment.getApplication(); // started once already, with no stand-in up
        PrefsStore.editor.clear().commit();
        server = new AppServer("{}");
        System.setProperty("app.server", server.url());
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("app.server");
        System.clearProperty("install.referrer");
        System.clearProperty("remote.config");
    }

    // the server refuses the event, so the next start sends the stored one instead of asking Play again;
    // once the server took it, no start sends it again
    @Test
    public void referrerEventIsStoredSentAndResentInsteadOfAskingAgain() throws Exception {
        ReferrerSetup.register(app);
        System.setProperty("install.referrer", "utm_source=first");
        server.status = 500;
        start();
        waitFor(() -> server.events.size() == 4, 5000); // the event, then 3 retries
        assertEquals("utm_source=first", PrefsStore.getSavedString());
        assertEquals("utm_source=first", new JSONObject(PrefsStore.getPrefString()).getString("referrer"));
        assertEquals(PrefsStore.getPrefString(), server.events.get(0));

        server.status = 200;
        System.setProperty("install.referrer", "utm_source=second");
        start();
        waitFor(() -> PrefsStore.prefs.getBoolean(PrefsStore.REFERRER_SENT, false), 5000);
        assertEquals(5, server.events.size());
        assertEquals(PrefsStore.getPrefString(), server.events.get(4));
        assertEquals("utm_source=first", PrefsStore.getSavedString());

        start();
        assertEquals(5, server.events.size());
    }

    @Test
    public void remoteValuesFromTheSettingsFileReachAppAndConfigLoader() throws Exception {
        int maxAdCount = AdManager.maxAdCount;
        int timeoutLimit = AdManager.timeoutLimit;
        File settings = File.createTempFile("remote", ".json");
        // the hidden keys are blank: one value is the ads config ({"": 9} sets both limits) and the theme settings
        Files.write(settings.toPath(), "{\"\": {\"\": 9, \"metricOne\": 2}}".getBytes(StandardCharsets.UTF_8));
        System.setProperty("remote.config", settings.getPath());
        waitFor(() -> !app.waitingForConfig, 5000); // the first start's fetch (no settings file) ended
        app.waitingForConfig = true;
        start();
        // a late answer to the first start's fetch may clear the flag too: wait for this start's values
        waitFor(() -> !app.waitingForConfig && AdManager.maxAdCount == 9, 5000);
        assertEquals(2, ((ThemeSettings) ConfigLoader.INSTANCE.invoke()).metricOne);
        AdManager.maxAdCount = maxAdCount;
        AdManager.timeoutLimit = timeoutLimit;
    }

    private void start() {
        app.onCreate();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
