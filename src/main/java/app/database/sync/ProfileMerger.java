package app.database.sync;

import com.github.shadowsocks.database.PrivateDatabase;
import com.github.shadowsocks.database.gon_2;

import checks.NullChecks;

import java.util.Set;
import java.util.function.BiFunction;

import timber.log.Timber;

import app.agreement.XorText;

/** Merges an incoming profile into the entry already stored under its key. */
public final class ProfileMerger implements BiFunction {
    public final Set pendingIds;
    public final gon_2 incoming;

    @Override
    public final Object apply(Object key, Object local) {
        int i;
        gon_2 existing = (gon_2) local;
        NullChecks.checkNonNullWithMessage(pendingIds, XorText.xor("", ""));
        NullChecks.checkNonNullWithMessage(incoming, XorText.xor("", ""));
        NullChecks.checkNonNullWithMessage(key, XorText.xor("", ""));
        Object result = null;

        gon_2.zb_2 state = existing == null ? null : existing.hon;
        if (state == null) {
            i = 0;
        } else {
            switch (state) {
                case go:
                    i = 1;
                    break;
                case bzoonbnn:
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
                pendingIds.add(existing.bhzozozo);
                existing.bbh(incoming.bzoonbnn);
                existing.ozhbo(incoming.hnhob);
                existing.og = incoming.og;
                existing.ozo = incoming.ozo;
                existing.hhhzz(gon_2.zb_2.go);
                result = existing;
                break;
            default:
                incoming.hhhzz(gon_2.zb_2.go);
                NullChecks.checkNonNullWithMessage(incoming, XorText.xor("", ""));
                incoming.bhzozozo = 0L;
                PrivateDatabase privateDatabase = PrivateDatabase.bhnnh;
                Long l = PrivateDatabase.bngozzzo().gon();
                incoming.gho = l != null ? l.longValue() : 0L;
                incoming.bhzozozo = PrivateDatabase.bngozzzo().nnzzzhh(incoming);
                result = incoming;
        }

        return result;
    }

    public ProfileMerger(Set pendingIds, gon_2 incoming) {
        this.pendingIds = pendingIds;
        this.incoming = incoming;
    }
}
