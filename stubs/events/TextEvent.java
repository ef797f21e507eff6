// Stand-in for the Google Mobile Ads SDK's LoadAdError: why a load failed.
package events;

public final class TextEvent {
    public final int code;
    public final String text;

    public TextEvent(int code, String text) {
        this.code = code;
        this.text = text;
    }
}
