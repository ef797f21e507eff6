// Stand-in for the ads SDK's native ad source (type only).
package ads.bridge;

public interface AdSource {
}
