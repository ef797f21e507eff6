// Stand-in for the ads SDK's custom-tabs package lookup: the first browser that opens web links and offers
// the custom-tabs service, or null.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

public final class CustomTabsPackageHelper {
    public static final String SERVICE_ACTION = "android.support.customtabs.action.CustomTabsService";

    public static String getPackageNameToUse(Context context) {
        PackageManager pm = context.getPackageManager();
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("http://"));
        for (ResolveInfo info : pm.queryIntentActivities(view, 0)) {
            String pkg = info.activityInfo.packageName;
            if (pm.resolveService(new Intent(SERVICE_ACTION).setPackage(pkg), 0) != null) {
                return pkg;
            }
        }
        return null;
    }
}
