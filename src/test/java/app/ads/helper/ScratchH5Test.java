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
        Object job = bbh.gononhh_2.ozhbo(gzhzh.zb_2.zbzoz(ohghzh.ohnzghnn_2.gononhh), null, 0, new RetryFetchOnFailure(ConfigUtils.instance, 1, null), 3, null);
        System.out.println("job " + job);
        try { Object r = new RetryFetchOnFailure(ConfigUtils.instance, 1, null).bz(kotlin.Unit.INSTANCE); System.out.println("direct " + r); } catch (Throwable t) { t.printStackTrace(System.out); }
        for (int i = 0; i < 12; i++) { Thread.sleep(1000); System.out.println(job + " t=" + i + " requests=" + server.configRequests.get()); }
        server.stop();
    }
}
