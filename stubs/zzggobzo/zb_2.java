// Stand-in for Crashlytics' logger, writing to the Android log.
package zzggobzo;

import android.util.Log;

public final class zb_2 {
    public static final zb_2 zbzoz = new zb_2();

    public void nnzzzhh(String message) {
        Log.d("FirebaseCrashlytics", message);
    }

    public void gon(String message) {
        Log.w("FirebaseCrashlytics", message);
    }
}
