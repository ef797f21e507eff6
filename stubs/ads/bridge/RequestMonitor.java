// Stand-in for the ads SDK's request monitor (type only).
package ads.bridge;

public interface RequestMonitor {
}
