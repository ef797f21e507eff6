// Stand-in for the ads SDK's dispatcher (type only).
package ads.bridge;

public class Dispatcher {
}
