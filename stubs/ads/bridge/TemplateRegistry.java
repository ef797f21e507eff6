// Stand-in for Tink's registry: the key templates registered by name.
package ads.bridge;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.logging.Logger;

public final class TemplateRegistry {
    public static final Logger logger = Logger.getLogger(TemplateRegistry.class.getName());
    public static final ConcurrentMap<String, KeyTemplateEntry> templates = new ConcurrentHashMap<>();
}
