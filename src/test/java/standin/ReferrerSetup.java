/*
 * Makes the test package manager report an installed package with the referrer service's name and
 * intent filter. It routes a bind for that action and component to a ReferrerService object. The
 * object is returned so a test can drive the service the app binds to.
 */
package standin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;

import org.robolectric.shadows.ShadowPackageManager;

/** The phone's part for the install referrer: a Play Store that has the stand-in referrer service, bound to it. */
public final class ReferrerSetup {
    public static ReferrerService register(Application app) throws Exception {
        ReferrerService service = new ReferrerService();
        ComponentName name = new ComponentName(ReferrerService.PACKAGE, ReferrerService.SERVICE);
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        PackageInfo play = new PackageInfo();
        play.packageName = ReferrerService.PACKAGE;
        play.versionCode = 80837300;
        packages.installPackage(play);
        packages.addServiceIfNotPresent(name);
        packages.addIntentFilterForService(name, new IntentFilter(ReferrerService.ACTION));
        // The bind is answered only for an intent carrying both this action and this component,
        // and it always gets the same service object.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(ReferrerService.ACTION).setComponent(name), name, service);
        return service;
    }
}
