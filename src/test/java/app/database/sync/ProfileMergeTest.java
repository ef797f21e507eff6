/*
 * Checks how ProfileTransformer merges incoming profiles against a map keyed by name and host:port
 * and a set of updated ids, with rows going to the profile database that the test empties first.
 * One test runs three transforms in order. A new profile is inserted, an active profile under an
 * existing key is returned unchanged, and an obsolete one is refreshed and its id recorded.
 */
package app.database.sync;

import static org.junit.Assert.*;

import android.app.Application;

import com.github.shadowsocks.database.PrivateDatabase;
import com.github.shadowsocks.database.Profile;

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

    static Profile profile(String name, String host, String password) {
        return new Profile(0L, name, host, 8388, password, "aes-256-gcm", null, null, false, false, false, false, false,
                null, null, null, null, 0L, 0L, 0L, false, 0);
    }

    @Test
    public void newKeptAndUpdatedProfiles() {
        Core.app = RuntimeEnvironment.getApplication();
        // Deleting profile.db first lets the merge hand out ids and orders from a fresh database,
        // which is why the first assertion expects ids 1 and 2 with orders 0 and 1.
        Core.INSTANCE.getDeviceStorage().deleteDatabase("profile.db");
        Map<Tuple2<String, String>, Profile> byKey = new HashMap<>();
        Set<Long> updatedIds = new HashSet<>();
        ProfileTransformer merge = new ProfileTransformer(byKey, updatedIds);

        // new: inserted as active, with the next order
        Profile first = profile("a", "10.0.0.1", "p1");
        assertSame(first, merge.transform(first));
        Profile second = (Profile) merge.transform(profile("b", "10.0.0.2", "p1"));
        assertEquals("1 0 Active / 2 1 Active", first.id + " " + first.userOrder + " " + first.subscription + " / "
                + second.id + " " + second.userOrder + " " + second.subscription);
        assertSame(first, byKey.get(new Tuple2<>("a", "10.0.0.1:8388")));

        // kept: the active profile under the same key stays as it is
        assertSame(first, merge.transform(profile("a", "10.0.0.1", "other")));
        // The incoming password "other" is ignored, so the kept profile still holds p1.
        assertEquals("p1", first.password);

        // updated: an obsolete profile takes the incoming password and method and is active again
        second.setSubscription(Profile.SubscriptionStatus.Obsolete);
        Profile incoming = profile("b", "10.0.0.2", "p2");
        incoming.method = "chacha20-ietf-poly1305";
        assertSame(second, merge.transform(incoming));
        assertEquals("p2 chacha20-ietf-poly1305 Active",
                second.password + " " + second.method + " " + second.subscription);
        // Only the refreshed profile's id 2 lands in updatedIds; neither the insertions nor the
        // kept profile add anything.
        assertEquals(Set.of(2L), updatedIds);
        // Two rows remain, so the refresh changed the existing row instead of inserting the
        // incoming profile.
        assertEquals(2, PrivateDatabase.getProfileDao().listAll().size());
    }
}
