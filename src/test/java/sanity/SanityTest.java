package sanity;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SanityTest {
    @Test
    public void resources() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("VPN service", app.getString(com.talvano.fast.pro.R.string.service_vpn));
        assertEquals(0x7f080095, app.getResources().getIdentifier("server_icon_default", "drawable", app.getPackageName()));
    }
}
