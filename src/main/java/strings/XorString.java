package strings;

import app.agreement.XorText;

/** The app's string decoder under the name the helper classes use. */
public final class XorString {
    public static String decode(String encoded, String key) {
        return XorText.xor(encoded, key);
    }
}
