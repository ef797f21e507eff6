// Stand-in for the Facebook SDK's CrashShieldHandler: an object that threw once is marked and skipped afterwards.
package safety;

import android.util.Log;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public final class CrashShield {
    private static final Set<Object> crashing = Collections.synchronizedSet(Collections.newSetFromMap(new IdentityHashMap<>()));

    public static boolean isObjectCrashing(Object object) {
        return crashing.contains(object);
    }

    public static void handleThrowable(Throwable e, Object object) {
        crashing.add(object);
        Log.w("CrashShield", e);
    }
}
