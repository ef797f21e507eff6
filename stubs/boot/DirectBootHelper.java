// Stand-in for the VPN core's direct-boot helper (shadowsocks' DirectBoot). The stand-in keeps no direct-boot copy of
// the running profile (SettingsStore.isDirectBootAware() is false), so there is no traffic to flush into the database.
package boot;

public final class DirectBootHelper {
    public static final DirectBootHelper INSTANCE = new DirectBootHelper();

    public void flush() {
    }
}
