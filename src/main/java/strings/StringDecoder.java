package strings;

import app.agreement.XorText;

/** The hidden-string decoder under the name the ad pieces call; it is XorText's. */
public final class StringDecoder {

    public static String decode(String encoded, String key) {
        return XorText.xor(encoded, key);
    }
}
