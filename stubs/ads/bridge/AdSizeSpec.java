// Stand-in for the Google Mobile Ads SDK's internal ad size parcel; app open ads fill the screen.
package ads.bridge;

public final class AdSizeSpec {
    public final boolean fullScreen;

    private AdSizeSpec(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    public static AdSizeSpec forAppOpen() {
        return new AdSizeSpec(true);
    }
}
