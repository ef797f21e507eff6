package app.database.sync;

import com.github.shadowsocks.database.gon_2;

import checks.NullChecks;

import functions.UnaryFunction;

import kotlin.jvm.internal.Lambda;

import java.util.Map;
import java.util.Set;

import tuples.Tuple2;

import app.agreement.XorText;

public final class ProfileTransformer extends Lambda implements UnaryFunction {
    public final Map<Tuple2<String, String>, gon_2> statsByKey;
    public final Set<Long> seenIds;

    @Override
    public Object transform(Object profile) {
        gon_2 localProfile = (gon_2) profile;
        NullChecks.checkNonNullWithMessage(localProfile, XorText.xor("", ""));
        Map<Tuple2<String, String>, gon_2> statsByKey = this.statsByKey;
        String userId = localProfile.hhhzz;
        String serverId = localProfile.zbzoz();
        Object merged = statsByKey.compute(new Tuple2<>(userId, serverId), new ProfileMerger(seenIds, localProfile));

        // Ensure nonNull
        NullChecks.checkNonNull(merged);
        XorText.xor("", "");
        return (gon_2) merged;
    }

    public ProfileTransformer(Map<Tuple2<String, String>, gon_2> set, Set<Long> long2) {
        super(1);
        this.statsByKey = set;
        this.seenIds = long2;
    }
}
