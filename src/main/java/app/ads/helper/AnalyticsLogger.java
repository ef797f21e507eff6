package app.ads.helper;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

/** Debug log and analytics events of the ads and connection flows. */
public final class AnalyticsLogger {
    private static final String TAG = "Ads";

    public static final void logMessage(String message) {
        Log.d(TAG, message);
    }

    // mask bit 2 leaves params at its default, none
    public static final void logEvent(String name, Bundle params, int mask) {
        Log.i(TAG, "event " + name + ((mask & 2) != 0 || params == null ? "" : " " + params));
    }

    // the connect button and the menus can't be used while connecting
    public static final void updateEnabledState(View view, Status status) {
        view.setEnabled(status != Status.CONNECTING);
    }
}
