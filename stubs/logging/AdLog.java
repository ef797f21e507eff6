// Stand-in for the Google Mobile Ads SDK's client logger.
package logging;

import android.os.RemoteException;
import android.util.Log;

public final class AdLog {
    public static void info(String message) {
        Log.i("Ads", message);
    }

    public static void error(String message, Throwable e) {
        Log.e("Ads", message, e);
    }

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
