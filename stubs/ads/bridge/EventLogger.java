// Stand-in for the ads SDK's event logger (type only).
package ads.bridge;

public interface EventLogger {
}
