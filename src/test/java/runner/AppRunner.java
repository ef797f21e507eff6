/*
 * Keeps the app's activities in a back stack of controllers and runs the scripted steps against
 * the top one. Time moves in settle, which sleeps for real, advances the main looper's clock, and
 * then lets phone act. Each pass of phone hands service starts to the VPN service and opens the
 * app's own newly started activities. It also tears down finished ones and answers the pending VPN
 * permission request. Tap numbers in the printed screen and in tap:#N come from two walks that
 * share the same visibility, listener and drawer rules, so they agree.
 */
package runner;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVpnService;

import standin.AppServer;
import standin.VpnSetup;

/**
 * The start: boots the app from its manifest under Robolectric (the Application, then the launcher activity), does
 * the phone's part (starts the activities the app asks for, answers results, closes finished ones) and performs the
 * user steps given in the system property {@code steps}, separated by {@code ;}:
 * {@code tap:<view id or text>}, {@code tap:#N} (the Nth view the screen print marks "tap"), {@code type:<view id>=<text>}, {@code back}, {@code wait:<seconds>}, {@code drawer}.
 * After each step it prints the visible screen and writes a PNG under {@code target/screens/}.
 * Before the start it brings up the app's server stand-in, serving the JSON file named by {@code config} (else one
 * server on this machine), and a listening socket on 127.0.0.1 for the servers that the JSON names with port 0.
 * The VPN permission is asked once, and answered as the system property {@code vpn} says: {@code grant} (the default)
 * or {@code deny}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRunner {
    /**
     * The head is the visible activity. Every activity below it was paused and stopped when the
     * next one opened.
     */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private static AppServer server;
    private static ServerSocket vpnServer;
    /**
     * Returned by the shadowed VpnService.prepare while permission is missing. phone recognizes
     * the app's request by comparing the started intent with this one through filterEquals.
     */
    private static final Intent VPN_DIALOG = new Intent().setClassName("com.android.vpndialogs",
            "com.android.vpndialogs.ConfirmDialog");
    private VpnSetup vpn;
    /**
     * A permission request that has been seen but not yet answered. It stays pending until the top
     * activity is not finishing.
     */
    private Intent vpnDialog;
    /**
     * Numbers the screenshots so their file names sort in step order.
     */
    private int shot;

    @BeforeClass
    public static void servers() throws Exception {
        // Port 0 lets the system pick a free port on the loopback address, and 50 is the
        // connection backlog.
        vpnServer = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        String config = System.getProperty("config") != null
                ? new String(Files.readAllBytes(Paths.get(System.getProperty("config"))))
                : "{\"\": \"127.0.0.1\", \"servers\": [{\"headline\": \"Local\", \"subheadline\": \"Here\","
                        + " \"host\": \"127.0.0.1\", \"port\": 0, \"password\": \"p\", \"method\": \"aes-256-gcm\"}]}";
        // The port is patched into the text itself. If the socket got port 43210, each "port": 0
        // becomes "port": 43210.
        server = new AppServer(config.replace("\"port\": 0", "\"port\": " + vpnServer.getLocalPort()));
        // Published as a system property so code running in this JVM can find the server's
        // address.
        System.setProperty("app.server", server.url());
    }

    @Test
    public void run() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0);
        // The first activity answering the launcher intent is used, and get(0) throws if the
        // manifest declares none.
        launch.setClassName(RuntimeEnvironment.getApplication(), found.get(0).activityInfo.name);
        System.out.println("== start: " + RuntimeEnvironment.getApplication().getClass().getName() + " created");
        // the phone's part: the VPN service the app binds to and starts
        vpn = new VpnSetup(RuntimeEnvironment.getApplication());
        // While this result is set, the app sees the VPN as not yet allowed and must ask. A grant
        // later clears it.
        ShadowVpnService.setPrepareResult(VPN_DIALOG);
        // With the choreographer paused, frame callbacks run only when the looper clock is
        // advanced, which settle and phone do.
        ShadowChoreographer.setPaused(true);
        open(launch);
        report("start");
        // Without the property, the app simply runs for 12 seconds.
        String steps = System.getProperty("steps", "wait:12");
        for (String step : steps.split(";")) {
            step = step.trim();
            if (!step.isEmpty()) {
                perform(step);
                report(step);
            }
        }
        System.out.println("== events posted to the app's server: " + server.events.size());
        for (String event : server.events) System.out.println("  " + event);
    }

    private void perform(String step) throws Exception {
        // Everything after the first colon is kept, so in "type:name=a:b" the argument is
        // "name=a:b".
        String arg = step.contains(":") ? step.substring(step.indexOf(':') + 1) : "";
        if (step.startsWith("tap:")) {
            View view = find(arg);
            if (view == null) throw new AssertionError("no view shows " + arg);
            view.performClick();
            settle(0.3);
        } else if (step.startsWith("type:")) {
            ((EditText) find(arg.substring(0, arg.indexOf('=')))).setText(arg.substring(arg.indexOf('=') + 1));
            settle(0.1);
        } else if (step.equals("back")) {
            Dialog dialog = ShadowDialog.getLatestDialog();
            // A showing dialog takes the back press before the activity does.
            if (dialog != null && dialog.isShowing()) dialog.onBackPressed(); else top().onBackPressed();
            settle(0.3);
        } else if (step.startsWith("wait:")) {
            settle(Double.parseDouble(arg));
        } else if (step.equals("drawer")) {
            DrawerLayout drawer = first(top().getWindow().getDecorView(), DrawerLayout.class);
            // Passing false opens the drawer without animation, so it is open by the next print.
            drawer.openDrawer(GravityCompat.START, false);
            settle(0.3);
        } else {
            throw new IllegalArgumentException("unknown step " + step);
        }
    }

    /** Lets N seconds pass, the main looper's and the background threads', doing the phone's part in between. */
    private void settle(double seconds) throws Exception {
        // Time moves in 100 ms slices. For example, 0.3 seconds gives 3 slices, and 0.04 rounds to
        // 0 but still runs 1.
        long slices = Math.max(1, Math.round(seconds * 10));
        for (long i = 0; i < slices; i++) {
            // The real sleep gives background threads time to work, while the next line moves the
            // looper's virtual clock by the same amount.
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            phone();
        }
    }

    private void phone() {
        vpn.deliverStarts();
        boolean changed = true;
        // The loop repeats because opening, closing or answering can each start another activity
        // or finish one. It ends on a pass with no change or when the stack empties.
        while (changed && !stack.isEmpty()) {
            changed = false;
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Only activities of the app's own package are built. Other started intents are
            // recorded as the VPN request or printed.
            if (next != null && next.getComponent() != null
                    && next.getComponent().getPackageName().equals(top().getPackageName())) {
                open(next);
                changed = true;
            } else if (next != null && next.filterEquals(VPN_DIALOG)) {
                vpnDialog = next;
            } else if (next != null) {
                System.out.println("== outside intent: " + next);
            }
            if (!stack.isEmpty() && top().isFinishing()) {
                // The finished activity is taken down fully, and the one beneath it is brought
                // back to the foreground.
                stack.pop().pause().stop().destroy();
                if (!stack.isEmpty()) stack.peek().restart().resume();
                changed = true;
            }
            if (vpnDialog != null && !stack.isEmpty() && !top().isFinishing()) {
                // the system's VPN dialog, answered to the activity that asked (the one shown again under it)
                boolean grant = !"deny".equals(System.getProperty("vpn"));
                System.out.println("== VPN permission asked: " + (grant ? "granted" : "denied"));
                // Clearing the result makes later prepare calls report that permission is held.
                if (grant) ShadowVpnService.setPrepareResult(null);
                shadowOf(top()).receiveResult(vpnDialog, grant ? Activity.RESULT_OK : Activity.RESULT_CANCELED, null);
                vpnDialog = null;
                changed = true;
            }
        }
        // Runs whatever the delivered results and lifecycle changes posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void open(Intent intent) {
        // The current activity is paused and stopped before the new one is created, as on a
        // device.
        if (!stack.isEmpty()) stack.peek().pause().stop();
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup takes the new activity through create, start and resume, and makes it visible.
            stack.push(Robolectric.buildActivity(type, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private Activity top() {
        return stack.peek().get();
    }

    private View find(String key) {
        if (key.startsWith("#")) {
            List<View> taps = new java.util.ArrayList<>();
            Dialog shown = ShadowDialog.getLatestDialog();
            collect(shown != null && shown.isShowing() ? shown.getWindow().getDecorView() : top().getWindow().getDecorView(), taps);
            // The index counts from 1, in the same order as the print. With a dialog showing, only
            // the dialog's views are counted, matching its separate numbering in report.
            return taps.get(Integer.parseInt(key.substring(1)) - 1);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Views in a showing dialog are searched first, and the activity is searched only if the
        // dialog has no match.
        View found = dialog != null && dialog.isShowing() ? find(dialog.getWindow().getDecorView(), key) : null;
        return found != null ? found : find(top().getWindow().getDecorView(), key);
    }

    private View find(View view, String key) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (key.equals(idName(view)) || (view instanceof TextView && key.contentEquals(((TextView) view).getText()))) {
            while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
            return view;
        }
        if (view instanceof ViewGroup) {
            // Children are searched last to first, so a later-drawn child that lies on top wins
            // over an earlier one.
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View found = find(((ViewGroup) view).getChildAt(i), key);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void collect(View view, List<View> taps) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view.hasOnClickListeners()) taps.add(view);
        // With the drawer closed, only the content child at index 0 is walked, keeping hidden
        // drawer panes out of the numbering.
        if (view instanceof DrawerLayout && !((DrawerLayout) view).isDrawerOpen(GravityCompat.START)) {
            collect(((ViewGroup) view).getChildAt(0), taps);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), taps);
        }
    }

    private static <T> T first(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String idName(View view) {
        try {
            // Ids missing from the resources make getResourceEntryName throw, and such views are
            // treated as having no name.
            return view.getId() == View.NO_ID ? null : view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private void report(String step) throws Exception {
        Activity activity = top();
        System.out.println("== after '" + step + "': " + activity.getClass().getName()
                + (activity.isFinishing() ? " (finishing)" : "") + ", " + stack.size() + " in the stack");
        // Each print starts its tap counter at zero. That matches find, which numbers either the
        // dialog or the activity, never both.
        print(activity.getWindow().getDecorView(), "  ", new int[1]);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("  dialog:");
            print(dialog.getWindow().getDecorView(), "    ", new int[1]);
        }
        View root = activity.getWindow().getDecorView();
        // Drawing is skipped until the window has been laid out with a real size.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File dir = new File("target/screens");
            dir.mkdirs();
            // For example, shot 3 after step "tap:#2" is written as 03-tap_2.png, since each run
            // of other characters becomes an underscore.
            File file = new File(dir, String.format("%02d-%s.png", shot++, step.replaceAll("[^A-Za-z0-9]+", "_")));
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("  screenshot: " + file.getPath());
        }
    }

    private static void print(View view, String indent, int[] taps) {
        if (view.getVisibility() != View.VISIBLE) return;
        String id = idName(view);
        String text = view instanceof TextView ? ((TextView) view).getText().toString() : "";
        // Only views with an id, text or click listener get a line, but their children are still
        // walked.
        if (id != null || !text.isEmpty() || view.hasOnClickListeners()) {
            System.out.println(indent + view.getClass().getSimpleName() + (id != null ? " id " + id : "")
                    + (view.hasOnClickListeners() ? " (tap #" + ++taps[0] + ")" : "")
                    + (text.isEmpty() ? "" : " \"" + text.replace('\n', ' ') + "\""));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            if (group instanceof DrawerLayout && !((DrawerLayout) group).isDrawerOpen(GravityCompat.START)) {
                print(group.getChildAt(0), indent, taps);
                return;
            }
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent, taps);
        }
    }
}
