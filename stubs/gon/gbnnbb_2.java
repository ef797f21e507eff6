// Stand-in for DataTransport's log helper, writing to the Android log.
package gon;

import android.util.Log;

public final class gbnnbb_2 {

    public static void gon(String tag, String format, Object arg) {
        Log.i(tag, String.format(format, arg));
    }

    public static void bz(String tag, String message, Throwable e) {
        Log.e(tag, message, e);
    }

    public static void nzzbzoo(String tag, String message) {
        Log.d(tag, message);
    }
}
