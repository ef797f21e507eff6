// Stand-in for the VPN core's routing-list files (shadowsocks' Acl): the file a list named by id is kept in.
package storage;

import android.content.Context;

import java.io.File;

import core.Core;

public final class ServiceStateSwitchMap {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public File getFile(String id, Context context) {
            return new File(context.getNoBackupFilesDir(), id + ".acl");
        }

        // the default-argument form: mask bit 2 takes the device storage as the context
        public static File getFileDefault(Companion companion, String id, Context context, int mask) {
            if ((mask & 2) != 0) {
                context = Core.INSTANCE.getDeviceStorage();
            }
            return companion.getFile(id, context);
        }
    }
}
