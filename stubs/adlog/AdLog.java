// Stand-in for the Google Mobile Ads SDK's client logger (load, call and build errors).
package adlog;

import android.os.RemoteException;
import android.util.Log;

public final class AdLog {
    public static void logLoadError(String message, RemoteException e) {
        Log.e("Ads", message, e);
    }

    public static void logCallError(String message, RemoteException e) {
        Log.e("Ads", message, e);
    }

    public static void logBuildError(String message, RemoteException e) {
        Log.e("Ads", message, e);
    }
}
