package scratchh6;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import app.ads.helper.*;
import com.model.talvano.controller.UpActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashRunH6 {
    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        ConfigUtils.endpoint = "1";
        ConfigUtils.accountKey = "2";
        AdManager.parseAdConfigs(System.getProperty("ads", "{\"open\": [{\"\": 1}]}"));
        UpActivity a = Robolectric.buildActivity(UpActivity.class).setup().get();
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(60);
            Dialog d = ShadowDialog.getLatestDialog();
            System.out.println("t=" + (i * 250) + " finishing=" + a.isFinishing() + " dialog=" + (d != null && d.isShowing())
                + " next=" + shadowOf(a).peekNextStartedActivity() + " shown=" + PrefsStore.getShownCount());
            if (a.isFinishing()) break;
        }
    }
}
