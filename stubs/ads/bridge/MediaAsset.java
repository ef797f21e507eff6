// Stand-in for the ads SDK's native media content (type only).
package ads.bridge;

public interface MediaAsset {
}
