/*
 * Maps each local profile to the profile that ends up stored for it in a shared map keyed by name
 * and formatted address, handing the decision to ProfileMerger through Map.compute. The map and
 * the seen-id set persist across calls, so each call sees entries that earlier calls inserted.
 */
package app.database.sync;

import com.github.shadowsocks.database.Profile;

import checks.NullChecks;

import functions.UnaryFunction;

import kotlin.jvm.internal.Lambda;

import java.util.Map;
import java.util.Set;

import tuples.Tuple2;

import app.agreement.XorText;

public final class ProfileTransformer extends Lambda implements UnaryFunction {
    public final Map<Tuple2<String, String>, Profile> statsByKey;
    public final Set<Long> seenIds;

    @Override
    public Object transform(Object profile) {
        Profile localProfile = (Profile) profile;
        NullChecks.checkNonNullWithMessage(localProfile, XorText.xor("", ""));
        Map<Tuple2<String, String>, Profile> statsByKey = this.statsByKey;
        String name = localProfile.name;
        String address = localProfile.getFormattedAddress();
        // compute stores whatever ProfileMerger returns, which may be the existing entry rather
        // than localProfile.
        Object merged = statsByKey.compute(new Tuple2<>(name, address), new ProfileMerger(seenIds, localProfile));

        // Ensure nonNull
        NullChecks.checkNonNull(merged);
        XorText.xor("", "");
        return (Profile) merged;
    }

    public ProfileTransformer(Map<Tuple2<String, String>, Profile> statsByKey, Set<Long> seenIds) {
        super(1);
        this.statsByKey = statsByKey;
        this.seenIds = seenIds;
    }
}
