package app.agreement;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Decodes both values and XORs the first with the second, repeating the second as a key.
 */
public final class XorText {

    public static String xor(String encoded, String s) {
        byte[] data = hhhzg.zbzoz_2.zbzoz(encoded, 0);
        byte[] key = hhhzg.zbzoz_2.zbzoz(s, 0);
        int length = data.length;
        int keyLength = key.length;
        int i = 0;
        int j = 0;
        while (i < length) {
            if (j >= keyLength) {
                j = 0;
            }

            data[i] ^= key[j];
            i++;
            j++;
        }

        Charset charset = StandardCharsets.UTF_8;
        return new String(data, charset);
    }

    // the same decoder under the name some callers use
    public static String decode(String encoded, String s) {
        return xor(encoded, s);
    }
}
