package app.database.sync;

import static org.junit.Assert.*;

import android.app.Application;

import com.github.shadowsocks.database.PrivateDatabase;
import com.github.shadowsocks.database.gon_2;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import core.Core;
import tuples.Tuple2;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProfileMergeTest {

    static gon_2 profile(String name, String host, String password) {
        return new gon_2(0L, name, host, 8388, password, "aes-256-gcm", null, null, false, false, false, false, false,
                null, null, null, null, 0L, 0L, 0L, false, 0);
    }

    @Test
    public void newKeptAndUpdatedProfiles() {
        Core.app = RuntimeEnvironment.getApplication();
        Core.INSTANCE.getDeviceStorage().deleteDatabase("profile.db");
        Map<Tuple2<String, String>, gon_2> byKey = new HashMap<>();
        Set<Long> updatedIds = new HashSet<>();
        ProfileTransformer merge = new ProfileTransformer(byKey, updatedIds);

        // new: inserted as active, with the next order
        gon_2 first = profile("a", "10.0.0.1", "p1");
        assertSame(first, merge.transform(first));
        gon_2 second = (gon_2) merge.transform(profile("b", "10.0.0.2", "p1"));
        assertEquals("1 0 go / 2 1 go", first.bhzozozo + " " + first.gho + " " + first.hon + " / "
                + second.bhzozozo + " " + second.gho + " " + second.hon);
        assertSame(first, byKey.get(new Tuple2<>("a", "10.0.0.1:8388")));

        // kept: the active profile under the same key stays as it is
        assertSame(first, merge.transform(profile("a", "10.0.0.1", "other")));
        assertEquals("p1", first.bzoonbnn);

        // updated: an obsolete profile takes the incoming password and method and is active again
        second.hhhzz(gon_2.zb_2.bzoonbnn);
        gon_2 incoming = profile("b", "10.0.0.2", "p2");
        incoming.hnhob = "chacha20-ietf-poly1305";
        assertSame(second, merge.transform(incoming));
        assertEquals("p2 chacha20-ietf-poly1305 go", second.bzoonbnn + " " + second.hnhob + " " + second.hon);
        assertEquals(Set.of(2L), updatedIds);
        assertEquals(2, PrivateDatabase.bngozzzo().gononhh().size());
    }
}
