// Stand-in for the ads SDK's ad-cache source (type only).
package ads.bridge;

public interface CacheSource {
}
