// Stand-in for the VPN core's Core object under the short names AgreementCoroutine calls (see core.Core).
package hznb;

import android.app.Application;

import core.Core;

public final class gononhh_2 extends Core {
    public static final gononhh_2 zbzoz_5 = new gononhh_2();

    public Application nnzzzhh() {
        return getApp();
    }

    public void bbh() {
        startService();
    }
}
