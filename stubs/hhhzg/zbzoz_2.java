// Stand-in for the Base64 step of the app's hidden-string decoder (app.agreement.XorText). By the project's rule the
// hidden strings are not decoded: it gives no bytes for any input, so the decoder gives "" for every call.
package hhhzg;

public final class zbzoz_2 {

    public static byte[] zbzoz(String input, int flags) {
        return new byte[0];
    }
}
