/*
 * Service connection that links a Custom Tabs service to a helper object held only weakly, so both
 * callbacks do nothing once the helper is gone. On connect it stores and warms up the client. If a
 * listener is registered, it then builds a VIEW intent for the launcher's URI, starts it, unbinds
 * the service and clears the helper's client, session and connection. On disconnect it clears only
 * the client and session.
 */
package ads.bridge;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.customtabs.CustomTabsSession;

import java.lang.ref.WeakReference;
import java.util.Objects;

public final class CustomTabsConnection extends CustomTabsServiceConnection {

    /**
     * get() returns null once the helper has been collected, and both callbacks check for that
     * before touching it.
     */
    public final WeakReference<com.google.android.gms.internal.ads.CustomTabsHelper> helperRef;

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        com.google.android.gms.internal.ads.CustomTabsHelper helper = helperRef.get();
        if (helper != null) {
            helper.client = null;
            helper.session = null;
        }
    }

    @Override
    public final void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client) {
        com.google.android.gms.internal.ads.CustomTabsHelper helper = helperRef.get();
        if (helper != null) {
            helper.client = client;
            // warmup with flags 0 asks the browser to prepare ahead of the launch that follows.
            client.warmup(0L);

            if (helper.connectionListener != null) {
                final TabConnectionListener listener = helper.connectionListener;
                // The listener is cast to TabLauncher unconditionally, so any other listener type
                // throws ClassCastException here.
                final customtab.TabLauncher launcher = (customtab.TabLauncher) listener;
                final com.google.android.gms.internal.ads.CustomTabsHelper owner = launcher.helper;

                // A session is created lazily, and only when a client exists; without a client the
                // session stays null and the intent carries no session package or callback.
                if (owner.client == null) {
                    owner.session = null;
                } else if (owner.session == null) {
                    owner.session = owner.client.newSession(null);
                }

                CustomTabsSession session = owner.session;
                final Intent intent = new Intent("android.intent.action.VIEW");
                // This package is later replaced by the one getPackageNameToUse picks for the
                // launcher's context.
                if (session != null) {
                    intent.setPackage(session.mComponentName.getPackageName());
                }

                final Bundle bundle = new Bundle();
                final android.support.customtabs.ICustomTabsCallback.Stub callbackBinder;
                if (session == null) {
                    callbackBinder = null;
                } else {
                    callbackBinder = (android.support.customtabs.ICustomTabsCallback.Stub) session.mCallback;
                    Objects.requireNonNull(callbackBinder);
                }
                // With no session a null binder is stored under the session key. Otherwise it is
                // the session's callback, which must be a non-null ICustomTabsCallback.Stub or the
                // cast or check throws.
                bundle.putBinder("android.support.customtabs.extra.SESSION", callbackBinder);
                intent.putExtras(bundle);

                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS",
                        true);
                intent.setPackage(com.google.android.gms.internal.ads.CustomTabsPackageHelper
                                          .getPackageNameToUse(launcher.context));

                final Context context = launcher.context;
                intent.setData(launcher.uri);

                final Object lock = app.util.ContextHelper.LOCK;
                app.util.ContextHelper.ActivityStarter.startActivity(context, intent, null);

                final com.google.android.gms.internal.ads.CustomTabsHelper launcherOwner = launcher.helper;
                // The launcher's context must be an Activity; any other Context makes this cast
                // throw before anything is unbound.
                final Activity activity = (Activity) launcher.context;

                final CustomTabsServiceConnection connection = launcherOwner.connection;
                // After the tab is started the service is unbound, and the three helper fields are
                // cleared so they no longer refer to the unbound service.
                if (connection != null) {
                    activity.unbindService(connection);
                    launcherOwner.client = null;
                    launcherOwner.session = null;
                    launcherOwner.connection = null;
                }
            }
        }
    }

    /**
     * The byte array argument is ignored.
     */
    public CustomTabsConnection(com.google.android.gms.internal.ads.CustomTabsHelper helper, byte[] unused) {
        this.helperRef = new WeakReference<>(helper);
    }
}
