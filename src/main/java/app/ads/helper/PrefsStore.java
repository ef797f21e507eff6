package app.ads.helper;

import android.content.Context;
import android.content.SharedPreferences;

import util.AppContextHolder;

/** The app's preferences: one file, read and written through these fields and members. */
public final class PrefsStore {
    public static final PrefsStore INSTANCE = new PrefsStore();

    // the value the config fetch stores (ConfigUtils)
    public static final String CONFIG_KEY = "config_key";
    // the install referrer, the attribution event built from it, and whether the server took that event
    public static final String REFERRER = "referrer";
    public static final String REFERRER_EVENT = "referrer_event";
    public static final String REFERRER_SENT = "referrer_sent";
    public static final String DEVICE_ID = "device_id";
    // today's counts of full-screen ads shown and of ad clicks
    public static final String SHOWN_COUNT = "shown_count";
    public static final String CLICK_COUNT = "click_count";
    // the ads switch ReportManager.enqueue and InterstitialManager.isDisabledByRemote read (on unless set)
    public static final String ADS_ON = "ads_on";

    public static final SharedPreferences prefs =
            AppContextHolder.app.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    public static final SharedPreferences preferences = prefs;
    public static final SharedPreferences.Editor editor = prefs.edit();

    public static String getSavedString() {
        return prefs.getString(REFERRER, "");
    }

    public static String getPrefString() {
        return prefs.getString(REFERRER_EVENT, "");
    }

    public static String getPrefText() {
        return prefs.getString(CONFIG_KEY, "");
    }

    public static String getCachedString() {
        return prefs.getString(DEVICE_ID, "");
    }

    public static void saveString(String deviceId) {
        editor.putString(DEVICE_ID, deviceId).commit();
    }

    public static int getShownCount() {
        return prefs.getInt(SHOWN_COUNT, 0);
    }

    public static void saveShownCount(int count) {
        editor.putInt(SHOWN_COUNT, count).commit();
    }

    public static int getPrefInt() {
        return prefs.getInt(CLICK_COUNT, 0);
    }

    public static void saveIntPref(int count) {
        editor.putInt(CLICK_COUNT, count).commit();
    }
}
