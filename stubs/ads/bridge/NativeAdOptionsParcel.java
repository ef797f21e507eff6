// Stand-in for the Google Mobile Ads SDK's native ad options parcel (the stand-in's ads take no options).
package ads.bridge;

public final class NativeAdOptionsParcel {
    public NativeAdOptionsParcel(int version, boolean returnUrlsForImageAssets, int imageOrientation,
                                 boolean requestMultipleImages, int adChoicesPlacement, Object videoOptions,
                                 boolean customMuteThisAd, int mediaAspectRatio) {
    }
}
