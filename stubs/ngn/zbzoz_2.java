// Stand-in for the Google Mobile Ads SDK's AdError: its message (nnzzzhh).
package ngn;

public final class zbzoz_2 {
    public final String nnzzzhh;

    public zbzoz_2(String message) {
        this.nnzzzhh = message;
    }
}
