// Stand-in for the ads SDK's receiver of named events with parameters.
package ads.bridge;

import java.util.Map;

public interface EventReceiver {
    void dispatchEvent(String name, Map params);
}
