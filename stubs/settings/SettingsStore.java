// Stand-in for the VPN core's settings (shadowsocks' DataStore): the public store and the profile the VPN service
// connects.
package settings;

public class SettingsStore {
    public static final SettingsStore INSTANCE = new SettingsStore();
    public static final PreferenceStore publicStore = new PreferenceStore("vpn_settings");
    // AgreementCoroutine writes the chosen profile's id under the key its own line names; that string is hidden
    // (blank here), so the service reads the id under the same blank key.
    public static final String PROFILE_ID_KEY = "";

    // the stand-in keeps no copy of its settings for direct boot
    public boolean isDirectBootAware() {
        return false;
    }

    public long getProfileId() {
        Long id = publicStore.getLong(PROFILE_ID_KEY);
        return id == null ? 0L : id;
    }
}
