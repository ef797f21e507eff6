// Stand-in for the VPN core's public key-value store (shadowsocks' RoomPreferenceDataStore): the long values the app
// and the VPN service share, kept here in a SharedPreferences file in the device storage.
package settings;

import android.content.Context;
import android.content.SharedPreferences;

import core.Core;

public class PreferenceStore {
    private final String name;

    public PreferenceStore(String name) {
        this.name = name;
    }

    private SharedPreferences preferences() {
        return Core.INSTANCE.getDeviceStorage().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public Long getLong(String key) {
        SharedPreferences preferences = preferences();
        return preferences.contains(key) ? preferences.getLong(key, 0L) : null;
    }

    public void putLong(String key, long value) {
        preferences().edit().putLong(key, value).apply();
    }
}
