// Stand-in for the Google Mobile Ads SDK's flags: initialize() puts each flag's default into the registry.
package bridge;

import android.content.Context;

public final class Flags {
    public static final Flag<Boolean> FLAG = new Flag<>("gad:init_status_on_start", false);

    public static void initialize(Context context) {
        FlagRegistry.instance.values.putIfAbsent(FLAG, FLAG.defaultValue);
    }
}
