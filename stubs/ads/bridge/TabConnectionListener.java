// Stand-in for the ads SDK's custom-tab connection listener (type only).
package ads.bridge;

public interface TabConnectionListener {
}
