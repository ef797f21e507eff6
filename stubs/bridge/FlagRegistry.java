// Stand-in for the Google Mobile Ads SDK's flag values.
package bridge;

import java.util.HashMap;
import java.util.Map;

public final class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();
    public final Map<Flag<?>, Boolean> values = new HashMap<>();
}
