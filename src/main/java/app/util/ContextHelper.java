/*
 * Groups thin static wrappers around Context methods by topic, each passing its arguments straight
 * to the matching call and returning the result unchanged. checkSelfPermission checks a permission
 * against this process's own pid and uid.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import java.io.File;
import java.util.Objects;

@SuppressLint("PrivateConstructorForUtilityClass")
public class ContextHelper {
  public static final Object LOCK = new Object();

  public static class ForegroundServiceHelper {
    public static ComponentName startForegroundService(Context context, Intent intent) {
      return context.startForegroundService(intent);
    }
  }

  public static class SystemServiceHelper {
    public static String getSystemServiceName(Context context, Class<?> serviceClass) {
      return context.getSystemServiceName(serviceClass);
    }

    public static <T> T getSystemService(Context context, Class<T> serviceClass) {
      return context.getSystemService(serviceClass);
    }

    public static int getColor(Context context, int id) {
      return context.getColor(id);
    }
  }

  public static class ActivityStarter {
    public static void startActivity(Context context, Intent intent, Bundle bundle) {
      context.startActivity(intent, bundle);
    }

    public static void startActivities(Context context, Intent[] intent, Bundle bundle) {
      context.startActivities(intent, bundle);
    }
  }

  public static class ResourceDirHelper {
    public static File getNoBackupFilesDir(Context context) {
      return context.getNoBackupFilesDir();
    }

    public static Drawable getDrawable(Context context, int resourceId) {
      return context.getDrawable(resourceId);
    }

    public static File getCodeCacheDir(Context context) {
      return context.getCodeCacheDir();
    }
  }

  public static class DeviceStorageHelper {
    public static boolean isDeviceProtectedStorage(Context context) {
      return context.isDeviceProtectedStorage();
    }

    public static File getDataDir(Context context) {
      return context.getDataDir();
    }

    public static Context createDeviceProtectedStorageContext(Context context) {
      return context.createDeviceProtectedStorageContext();
    }
  }

  /**
   * Fails fast on a null permission with a NullPointerException carrying the given message, before
   * the Context is consulted.
   */
  public static int checkSelfPermission(Context context, String permission) {
    Objects.requireNonNull(permission, "permission must be non-null");

    return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
  }

}
