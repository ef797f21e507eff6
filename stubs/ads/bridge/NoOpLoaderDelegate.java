// Stand-in for the Google Mobile Ads SDK's delegate of its fallback ad loader.
package ads.bridge;

public final class NoOpLoaderDelegate {
}
