// Stand-in for the ads SDK's ad-event listener (type only).
package ads.bridge;

public interface AdEventListener {
}
