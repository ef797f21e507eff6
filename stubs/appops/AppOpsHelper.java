// Stand-in for androidx.core's app-op helpers (API 29): the AppOpsManager, an op check and the op package name.
package appops;

import android.app.AppOpsManager;
import android.content.Context;

public final class AppOpsHelper {

    public static AppOpsManager getAppOpsManager(Context context) {
        return context.getSystemService(AppOpsManager.class);
    }

    public static int checkOpNoThrow(AppOpsManager appOps, String op, int uid, String packageName) {
        return appOps == null ? AppOpsManager.MODE_IGNORED : appOps.checkOpNoThrow(op, uid, packageName);
    }

    public static String getOpPackageName(Context context) {
        return context.getOpPackageName();
    }
}
