// Stand-in for the Google Mobile Ads SDK's app open options parcel: the orientation.
package ads.bridge;

public final class AppOpenConfig {
    public final int orientation;

    public AppOpenConfig(int orientation) {
        this.orientation = orientation;
    }
}
