// Stand-in for the VPN core's Core object (shadowsocks' Core): the app and its configure intent (set by the init
// that App.onCreate carries inlined), the storage and system services it hands out, and the start of the VPN
// service.
package core;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.UserManager;

import com.github.shadowsocks.bg.VpnService;

public class Core {
    public static final Core INSTANCE = new Core();
    public static Application app;
    public static AppConfig appConfig;
    private static Context deviceStorage;

    public Application getApp() {
        return app;
    }

    // the storage that is readable before the user unlocks the device
    public Context getDeviceStorage() {
        if (deviceStorage == null) {
            deviceStorage = app.createDeviceProtectedStorageContext();
        }
        return deviceStorage;
    }

    public UserManager getUser() {
        return app.getSystemService(UserManager.class);
    }

    public PackageInfo getPackageInfo() {
        try {
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public NotificationManager getNotification() {
        return app.getSystemService(NotificationManager.class);
    }

    // the service reads the profile to connect from SettingsStore
    public void startService() {
        app.startService(new Intent(app, VpnService.class));
    }
}
