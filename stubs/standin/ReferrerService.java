// Stand-in for the Play Store's install-referrer service (com.android.vending's GetInstallReferrerService): the
// binder the real InstallReferrerClient binds to, answering with the referrer in the system property
// install.referrer. Under Robolectric it is registered as that service by the tests and the runner.
package standin;

import android.os.Bundle;

import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;

public final class ReferrerService extends IGetInstallReferrerService.Stub {
    public static final String PACKAGE = "com.android.vending";
    public static final String SERVICE = "com.google.android.finsky.externalreferrer.GetInstallReferrerService";
    public static final String ACTION = "com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE";

    @Override
    public Bundle c(Bundle request) {
        Bundle answer = new Bundle();
        answer.putString("install_referrer", System.getProperty("install.referrer", ""));
        return answer;
    }
}
