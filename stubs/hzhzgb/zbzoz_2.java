// Stand-in for the VPN core's settings under the short names AgreementCoroutine calls (see settings.SettingsStore).
package hzhzgb;

import settings.PreferenceStore;
import settings.SettingsStore;

public final class zbzoz_2 extends SettingsStore {
    public static final zbzoz_2 zbzoz_5 = new zbzoz_2();
    public static final PreferenceStore nnzzzhh = SettingsStore.publicStore;
}
