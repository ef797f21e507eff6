package ads.bridge;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.Objects;

public final class CustomTabsConnection extends obz.gon_2 {

    public final WeakReference<com.google.android.gms.internal.ads.bbnnh_2> helperRef;

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        com.google.android.gms.internal.ads.bbnnh_2 helper = helperRef.get();
        if (helper != null) {
            helper.nnzzzhh = null;
            helper.zbzoz = null;
        }
    }

    @Override
    public final void zbzoz(ComponentName name, obz.gononhh_2 client) {
        com.google.android.gms.internal.ads.bbnnh_2 helper = helperRef.get();
        if (helper != null) {
            helper.nnzzzhh = client;
            client.gononhh(0L);

            if (helper.zb != null) {
                final TabConnectionListener listener = helper.zb;
                final customtab.TabLauncher launcher = (customtab.TabLauncher) listener;
                final com.google.android.gms.internal.ads.bbnnh_2 owner = launcher.helper;

                if (owner.nnzzzhh == null) {
                    owner.zbzoz = null;
                } else if (owner.zbzoz == null) {
                    owner.zbzoz = owner.nnzzzhh.nnzzzhh(null);
                }

                obz.ozhbo_2 session = owner.zbzoz;
                final Intent intent = new Intent("android.intent.action.VIEW");
                if (session != null) {
                    intent.setPackage(session.gononhh.getPackageName());
                }

                final Bundle bundle = new Bundle();
                final zbzoz.zbzoz_2.zbzoz_3 callbackBinder;
                if (session == null) {
                    callbackBinder = null;
                } else {
                    callbackBinder = (zbzoz.zbzoz_2.zbzoz_3) session.nnzzzhh;
                    Objects.requireNonNull(callbackBinder);
                }
                bundle.putBinder("android.support.customtabs.extra.SESSION", callbackBinder);
                intent.putExtras(bundle);

                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS",
                        true);
                intent.setPackage(com.google.android.gms.internal.ads.hzbnhggbn_2
                                          .gon(launcher.context));

                final Context context = launcher.context;
                intent.setData(launcher.uri);

                final Object lock = app.util.ContextHelper.LOCK;
                app.util.ContextHelper.ActivityStarter.startActivity(context, intent, (Bundle) null);

                final com.google.android.gms.internal.ads.bbnnh_2 launcherOwner = launcher.helper;
                final Activity activity = (Activity) launcher.context;

                final obz.gon_2 connection = launcherOwner.gononhh;
                if (connection != null) {
                    activity.unbindService(connection);
                    launcherOwner.nnzzzhh = null;
                    launcherOwner.zbzoz = null;
                    launcherOwner.gononhh = null;
                }
            }
        }
    }

    public CustomTabsConnection(com.google.android.gms.internal.ads.bbnnh_2 helper, byte[] unused) {
        this.helperRef = new WeakReference<>(helper);
    }
}
