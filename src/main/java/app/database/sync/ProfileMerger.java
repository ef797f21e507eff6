/*
 * Serves as the remapping function for Map.compute, deciding what stays under a profile's key when
 * an incoming profile arrives. With no entry, or one whose status is neither Active nor Obsolete,
 * the incoming profile is marked Active, given the next user order, inserted into the profile
 * database and stored. An Active entry stays unchanged with a warning; an Obsolete one takes the
 * incoming connection settings, turns Active and has its id added to pendingIds.
 */
package app.database.sync;

import com.github.shadowsocks.database.PrivateDatabase;
import com.github.shadowsocks.database.Profile;

import checks.NullChecks;

import java.util.Set;
import java.util.function.BiFunction;

import timber.log.Timber;

import app.agreement.XorText;

/** Merges an incoming profile into the entry already stored under its key. */
public final class ProfileMerger implements BiFunction {
    /**
     * Set shared with the caller that collects the ids of obsolete entries revived here.
     */
    public final Set pendingIds;
    public final Profile incoming;

    @Override
    public final Object apply(Object key, Object local) {
        int i;
        Profile existing = (Profile) local;
        NullChecks.checkNonNullWithMessage(pendingIds, XorText.xor("", ""));
        NullChecks.checkNonNullWithMessage(incoming, XorText.xor("", ""));
        NullChecks.checkNonNullWithMessage(key, XorText.xor("", ""));
        Object result = null;

        // A null existing entry and an unrecognised status both map to 0, the insert branch.
        Profile.SubscriptionStatus state = existing == null ? null : existing.subscription;
        if (state == null) {
            i = 0;
        } else {
            switch (state) {
                case Active:
                    i = 1;
                    break;
                case Obsolete:
                    i = 2;
                    break;
                default:
                    i = 0;
            }
        }
        switch (i) {
            case 1:
                Timber.w(XorText.xor("", ""));

                result = existing;
                break;
            case 2:
                pendingIds.add(existing.id);
                existing.setPassword(incoming.password);
                existing.setMethod(incoming.method);
                existing.plugin = incoming.plugin;
                existing.udpFallback = incoming.udpFallback;
                existing.setSubscription(Profile.SubscriptionStatus.Active);
                result = existing;
                break;
            default:
                incoming.setSubscription(Profile.SubscriptionStatus.Active);
                NullChecks.checkNonNullWithMessage(incoming, XorText.xor("", ""));
                // id is reset to 0 before create, whose returned value then replaces it.
                incoming.id = 0L;
                Long l = PrivateDatabase.getProfileDao().nextOrder();
                // Falls back to order 0 when the DAO reports no next order.
                incoming.userOrder = l != null ? l.longValue() : 0L;
                incoming.id = PrivateDatabase.getProfileDao().create(incoming);
                result = incoming;
        }

        // Every branch returns a non-null profile, so compute never removes the key.
        return result;
    }

    public ProfileMerger(Set pendingIds, Profile incoming) {
        this.pendingIds = pendingIds;
        this.incoming = incoming;
    }
}
