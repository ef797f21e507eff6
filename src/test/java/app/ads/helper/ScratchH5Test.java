package app.ads.helper;

import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import standin.AppServer;
import util.AppContextHolder;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScratchH5Test {
    @Test
    public void scratch() throws Exception {
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> { System.out.println("UNCAUGHT " + t); e.printStackTrace(System.out); });
        AppContextHolder.app = RuntimeEnvironment.getApplication();
        AppServer server = new AppServer("{}");
        server.status = 500;
        System.setProperty("app.server", server.url());
        ConfigUtils.instance.fetchConfig(1);
        for (int i = 0; i < 12; i++) { Thread.sleep(1000); System.out.println("t=" + i + " requests=" + server.configRequests.get()); }
        server.stop();
    }
}
