/*
 * Provides a per-install identifier and its SHA-256 hex form. getDeviceId reads the Android id
 * once, stores it in PrefsStore and falls back to a random UUID, and later calls return the stored
 * string. getDeviceIdHash hashes that string and hex-encodes the digest.
 */
package app.ads.helper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

import java.security.MessageDigest;
import java.util.UUID;

import app.agreement.XorText;

import core.Outcome;
import kotlin.Unit;
import runtime.Checks;
import support.RuntimeSupport;
import text.Encodings;

/** Per-install device id, cached in preferences. */
public final class DeviceIdHelper {

    @SuppressLint("HardwareIds")
    public static final String getDeviceId(Context ctx) {
        XorText.xor("", "");
        PrefsStore prefs = PrefsStore.INSTANCE;
        // Only an empty cached value triggers a lookup, so once a non-empty id has been saved, the
        // Android id is not read again.
        if (prefs.getCachedString().length() == 0) {
            Object outcome;
            try {
                String androidId = Settings.Secure.getString(
                        ctx.getContentResolver(),
                        XorText.xor("", ""));
                Checks.checkNotNullValue(androidId, XorText.xor("", ""));
                prefs.saveString(androidId);
                outcome = Unit.INSTANCE;
            } catch (Throwable t) {
                outcome = RuntimeSupport.wrapFailure(t);
            }
            // fall back to a random id when the Android id can't be read
            if (Outcome.exceptionOf(outcome) != null) {
                String generated = UUID.randomUUID().toString();
                Checks.checkNotNullValue(generated,
                        XorText.xor("", ""));
                prefs.saveString(generated);
            }
        }
        return prefs.getCachedString();
    }

    public static final String getDeviceIdHash(Context ctx) {
        try {
            XorText.xor("", "");
            String id = getDeviceId(ctx);
            MessageDigest md = MessageDigest.getInstance(
                    "SHA-256");
            byte[] bytes = id.getBytes(Encodings.STANDARD);
            Checks.checkNotNullValue(bytes, XorText.xor("", ""));
            byte[] digest = md.digest(bytes);
            // SHA-256 yields 32 bytes, so the finished string is 64 lowercase hex characters.
            StringBuilder hex = new StringBuilder(digest.length * 2);
            XorText.xor("", "");
            for (byte b : digest) {
                // OR-ing with 0x100 forces three hex digits so that the last two are zero-padded:
                // byte 0x0a becomes 0x10a, text "10a", of which "0a" is kept.
                String part = Integer.toHexString((b & 0xff) | 0x100);
                if (b < 16) {
                    part = Checks.concat(
                            XorText.xor("", ""), part);
                }
                Checks.checkNotNullValue(part, XorText.xor("", ""));
                String last2 = part.substring(part.length() - 2);
                Checks.checkNotNullValue(last2, XorText.xor("", ""));
                hex.append(last2);
            }
            String result = hex.toString();
            Checks.checkNotNullValue(result, XorText.xor("", ""));
            return result;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // rethrows checked exceptions unchanged
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call, so getDeviceIdHash can rethrow
        // NoSuchAlgorithmException without declaring it.
        throw (T) thrown;
    }

}
