/*
 * Runs the app's screens end to end under Robolectric. It covers the splash with and without a
 * launch ad, connecting and disconnecting with traffic and the connect ad, starts that are offline
 * or refused permission, picking a server from the list, the result screen, and the drawer items
 * and back handling. setUp writes a remote config file and opens a loopback socket. It starts an
 * AppServer listing two servers at that socket's port, points system properties at both, and
 * resets static state; tearDown clears the properties and closes both. The helpers advance the
 * paused main looper in step with real sleeps, so background work can finish between steps.
 */
package com.model.talvano;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.github.shadowsocks.database.PrivateDatabase;
import com.github.shadowsocks.database.Profile;
import com.model.talvano.controller.EndActivity;
import com.model.talvano.controller.TabActivity;
import com.model.talvano.controller.UpActivity;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowTrafficStats;
import org.robolectric.shadows.ShadowVpnService;

import com.talvano.fast.pro.R;

import ads.ServerStore;
import app.ads.helper.AdManager;
import app.ads.helper.AdType;
import app.ads.helper.ConfigUtils;
import app.ads.helper.PrefsStore;
import app.ads.helper.Status;
import app.binding.DrawerMenuBindingBase;
import app.binding.ListActivityBinding;
import app.binding.NavDrawerBinding;
import login.model.UserProfile;
import settings.SettingsStore;
import core.Core;
import standin.AppServer;
import standin.VpnSetup;

/** The screens' flows from the start, with the stand-in servers and the VPN service hosted as a phone would. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ScreensTest {
    /**
     * Nothing in this class accepts from this socket; it provides the port that both listed
     * servers use.
     */
    private ServerSocket vpnServer;
    private AppServer appServer;

    @Before
    public void setUp() throws Exception {
        // the ads config's formats (hidden strings in the app): 1 app open, 2 interstitial, 3 native
        ConfigUtils.appOpenFormat = "1";
        ConfigUtils.interstitialFormat = "2";
        ConfigUtils.nativeFormat = "3";
        File remote = File.createTempFile("remote", ".json");
        // The config is a JSON object whose single value is itself JSON text, which is why the
        // quotes are escaped twice. It lists format 1 under open and format 2 under connect.
        Files.write(remote.toPath(), "{\"\": \"{\\\"open\\\": [{\\\"\\\": 1}], \\\"connect\\\": [{\\\"\\\": 2}]}\"}".getBytes());
        System.setProperty("remote.config", remote.getPath());
        vpnServer = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
        // Both servers use vpnServer's port, so whichever one is picked points at the loopback
        // socket.
        appServer = new AppServer("{\"\": \"key\", \"servers\": [" + server("Tokyo", "localhost") + ", "
                + server("Paris", "127.0.0.1") + "]}");
        System.setProperty("app.server", appServer.url());
        // Paused, the choreographer does not run frame callbacks on its own, so the drawer slides
        // only as frames drives it.
        ShadowChoreographer.setPaused(true);
        // a new process: the app's static state as it starts
        ServerStore.INSTANCE.setActive(false);
        ServerStore.defaultServer = new UserProfile(null, null, null, 0, null, null, 63);
        AdManager.cachedAds.clear();
        // These enum fields outlive a single test, so in-flight flags are cleared to let each test
        // load ads anew.
        for (AdType type : AdType.values()) type.inFlight = false;
        // With lazy loading, the application is created here, after the properties and static
        // state above are in place.
        RuntimeEnvironment.getApplication();
        // Robolectric keeps the device storage of the first test
        Core.INSTANCE.getDeviceStorage().deleteDatabase("profile.db");
    }

    @After
    public void tearDown() throws Exception {
        // gma.fill is set only by the no-ad splash test but is cleared after every test.
        for (String key : new String[] {"remote.config", "app.server", "gma.fill"}) System.clearProperty(key);
        appServer.stop();
        vpnServer.close();
    }

    private String server(String name, String host) {
        return "{\"headline\": \"" + name + "\", \"host\": \"" + host + "\", \"port\": " + vpnServer.getLocalPort() + "}";
    }

    @Test
    public void startsTwice() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        // A second onCreate on the already created app must still leave exactly one notification
        // channel, and the public settings must hold the package's last update time.
        app.onCreate();
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        assertEquals(1, notifications.getNotificationChannels().size());
        assertEquals(Long.valueOf(app.getPackageManager().getPackageInfo(app.getPackageName(), 0).lastUpdateTime),
                SettingsStore.publicStore.getLong(""));
    }

    @Test
    public void splashShowsTheLaunchAdThenOpensMain() {
        assertEquals(1, splash());
    }

    @Test
    public void splashOpensMainWithoutAnAd() {
        System.setProperty("gma.fill", "false");
        // With gma.fill set to false the shown count does not change, so no launch ad appears.
        assertEquals(0, splash());
    }

    // runs the splash until it opens the main screen; the number of ads shown
    private int splash() {
        int shown = PrefsStore.getShownCount();
        ActivityController<UpActivity> up = Robolectric.buildActivity(UpActivity.class).setup();
        // Back on the splash is ignored, so the activity keeps running.
        up.get().onBackPressed();
        assertFalse(up.get().isFinishing());
        Intent[] next = new Intent[1];
        // Waits up to 12 seconds for the next activity; the intent is captured in a one-element
        // array because a lambda cannot assign a local.
        await(12000, () -> (next[0] = shadowOf(up.get()).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(up.get().isFinishing());
        // The rise in the persisted shown count is the number of ads shown during this splash.
        return PrefsStore.getShownCount() - shown;
    }

    @Test
    public void connectsShowsTrafficAndTheConnectAdThenDisconnects() {
        // A null prepare result means the VPN permission is already held, so no permission dialog
        // is started.
        ShadowVpnService.setPrepareResult(null);
        VpnSetup vpn = new VpnSetup(RuntimeEnvironment.getApplication());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavDrawerBinding binding = (NavDrawerBinding) main.getBinding();
        int shown = PrefsStore.getShownCount();
        // Tapping the profile icon starts connecting and hides the menu icon.
        binding.profileIcon.performClick();
        assertEquals(View.GONE, binding.menuIcon.getVisibility());
        await(10000, () -> main.getViewModel().status.get() == Status.CONNECTING);
        // deliverStarts is called on every step until the store reports the VPN active.
        await(5000, () -> { vpn.deliverStarts(); return ServerStore.INSTANCE.isActive(); });
        List<Profile> profiles = PrivateDatabase.getProfileDao().listAll();
        assertEquals(1, profiles.size());
        // The one saved profile points at the loopback socket's port.
        assertEquals(vpnServer.getLocalPort(), profiles.get(0).remotePort);
        // 3000 transmitted bytes must make the traffic label show an upload arrow within 2
        // seconds.
        ShadowTrafficStats.setTotalTxBytes(3000);
        await(2000, () -> ((TextView) main.findViewById(R.id.traffic)).getText().toString().contains("↑"));
        // After connecting, the result screen opens, the status is CONNECTED and the connect ad
        // has been shown exactly once.
        Intent end = awaitStarted(main, 15000);
        assertEquals(EndActivity.class.getName(), end.getComponent().getClassName());
        assertEquals(Status.CONNECTED, main.getViewModel().status.get());
        assertEquals(shown + 1, PrefsStore.getShownCount());

        // The close icon disconnects, and the result screen then opens with the selected server's
        // headline as its extra.
        binding.closeIcon.performClick();
        await(5000, () -> { vpn.deliverStarts(); return !ServerStore.INSTANCE.isActive(); });
        end = awaitStarted(main, 5000);
        assertEquals(ServerStore.selectedServer.headline, end.getStringExtra(""));
        await(1000, () -> main.getViewModel().status.get() == Status.IDLE);
        // Once idle, the traffic label is empty.
        assertEquals("", ((TextView) main.findViewById(R.id.traffic)).getText().toString());
    }

    @Test
    public void offlineOrDeniedPermissionLeavesTheVpnOff() {
        // A non-null prepare result makes the app start this intent, whose action vpn.dialog is
        // checked below.
        ShadowVpnService.setPrepareResult(new Intent("vpn.dialog"));
        VpnSetup vpn = new VpnSetup(RuntimeEnvironment.getApplication());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ConnectivityManager connectivity = main.getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = connectivity.getNetworkCapabilities(connectivity.getActiveNetwork());
        // Capabilities with nothing set count as offline, so the first tap only shows the
        // no_internet toast; the saved capabilities are restored afterwards.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        ((NavDrawerBinding) main.getBinding()).closeIcon.performClick();
        await(10000, () -> main.getString(R.string.no_internet).equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        ((NavDrawerBinding) main.getBinding()).closeIcon.performClick();
        Intent dialog = awaitStarted(main, 10000);
        assertEquals("vpn.dialog", dialog.getAction());
        // Cancelling the permission dialog leaves the status idle and no profile stored.
        shadowOf(main).receiveResult(dialog, Activity.RESULT_CANCELED, null);
        run(3000);
        vpn.deliverStarts();
        assertEquals(Status.IDLE, main.getViewModel().status.get());
        assertTrue(PrivateDatabase.getProfileDao().listAll().isEmpty());
    }

    @Test
    public void serverListPicksAServerAndAsksFirstWhileConnected() {
        ShadowVpnService.setPrepareResult(null);
        VpnSetup vpn = new VpnSetup(RuntimeEnvironment.getApplication());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabActivity tab = openServerList(main);
        RecyclerView list = ((ListActivityBinding) tab.getBinding()).recyclerView;
        // Three items for the two listed servers: position 2 holds Paris and position 1 holds
        // Tokyo.
        assertEquals(3, list.getAdapter().getItemCount());
        click(list, 2);
        assertTrue(tab.isFinishing());
        assertEquals("Paris", ServerStore.defaultServer.headline);
        await(5000, () -> { vpn.deliverStarts(); return ServerStore.INSTANCE.isActive(); });
        assertEquals("Paris", ServerStore.selectedServer.headline);

        tab = openServerList(main);
        list = ((ListActivityBinding) tab.getBinding()).recyclerView;
        click(list, 2);
        // Picking the server that is already selected shows no confirmation dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        click(list, 1);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        // Declining keeps the list open; agreeing below finishes it, sets index 1 and makes Tokyo
        // the default.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        run(100);
        assertFalse(tab.isFinishing());
        click(list, 1);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        run(100);
        assertTrue(tab.isFinishing());
        assertEquals(1, ServerStore.selectedIndex);
        assertEquals("Tokyo", ServerStore.defaultServer.headline);
        // picked while connected: the agreement stops the VPN first
        await(5000, () -> { vpn.deliverStarts(); return !ServerStore.INSTANCE.isActive(); });
    }

    private TabActivity openServerList(MainActivity main) {
        ((NavDrawerBinding) main.getBinding()).serverIcon.performClick();
        // The server icon starts the list screen, which is then built from that intent.
        Intent open = awaitStarted(main, 10000);
        TabActivity tab = Robolectric.buildActivity(TabActivity.class, open).setup().get();
        // A short run lets the list lay out before positions are clicked.
        run(100);
        return tab;
    }

    private static void click(RecyclerView list, int position) {
        run(100);
        // Runs before and after the click make sure the view holder exists and the click's posted
        // work completes.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        run(100);
    }

    @Test
    public void resultScreenShowsTheServerAndGoesBack() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EndActivity.class).putExtra("", "Tokyo");
        EndActivity end = Robolectric.buildActivity(EndActivity.class, intent).setup().get();
        // The result screen shows a background image, and tapping the animation view finishes it.
        assertNotNull(((DrawerMenuBindingBase) end.getBinding()).ivBackground.getDrawable());
        ((DrawerMenuBindingBase) end.getBinding()).bootAnimGif.performClick();
        await(5000, end::isFinishing);
        TabActivity tab = Robolectric.buildActivity(TabActivity.class).setup().get();
        // Back on the list screen finishes it.
        tab.onBackPressed();
        await(5000, tab::isFinishing);
    }

    @Test
    public void drawerItemsDoTheirActionsAndBackAsksBeforeLeaving() {
        new VpnSetup(RuntimeEnvironment.getApplication());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DrawerLayout drawer = ((NavDrawerBinding) main.getBinding()).drawerLayout;
        run(100);
        ((NavDrawerBinding) main.getBinding()).settingsIcon.performClick();
        frames(drawer);
        // Opening the drawer unlocks it; closing it with back below locks it closed again.
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, drawer.getDrawerLockMode(GravityCompat.START));
        main.findViewById(R.id.share).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(main).getNextStartedActivity().getAction());
        main.findViewById(R.id.us).performClick();
        assertEquals(Intent.ACTION_SENDTO, shadowOf(main).getNextStartedActivity().getAction());
        main.findViewById(R.id.policy).performClick();
        // The policy item opens the app server's URL with /policy appended.
        assertEquals(appServer.url() + "/policy", shadowOf(main).getNextStartedActivity().getDataString());
        main.findViewById(R.id.update).performClick();
        String store = shadowOf(main).getNextStartedActivity().getDataString();
        // The update item opens a store URL that ends with the package name.
        assertTrue(store.endsWith(main.getPackageName()));
        main.onBackPressed();
        frames(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawer.getDrawerLockMode(GravityCompat.START));
        // A second back with the drawer closed shows the exit dialog. Its neutral button opens the
        // same store URL and the activity stays.
        main.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        run(100);
        assertEquals(store, shadowOf(main).getNextStartedActivity().getDataString());
        assertFalse(main.isFinishing());
    }

    // the frames a phone draws while the drawer slides (a draw runs its settling)
    private static void frames(DrawerLayout drawer) {
        // 30 frames of 20 ms give the drawer 600 ms of clock to settle.
        for (int i = 0; i < 30; i++) {
            drawer.computeScroll();
            run(20);
        }
    }

    private static Intent awaitStarted(Activity activity, long ms) {
        Intent[] next = new Intent[1];
        // Returns the first activity started within ms, or fails the test.
        await(ms, () -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    // runs the main looper in step with the clock (the background dispatcher keeps real time) until done
    private static void await(long ms, BooleanSupplier done) {
        // The condition is checked before each step, so one already true returns without running
        // the looper. The loop fails only once waited passes ms, so 12000 allows 121 steps of 100
        // ms.
        for (long waited = 0; !done.getAsBoolean(); waited += 100) {
            if (waited > ms) throw new AssertionError("not within " + ms + " ms");
            run(100);
        }
    }

    private static void run(long ms) {
        try {
            // The real sleep lets background threads move on by the same amount the looper's clock
            // is then advanced.
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
