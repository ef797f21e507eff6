// Stand-in for the ads SDK's custom-tab launcher: opens uri from context once the helper is connected.
package customtab;

import android.content.Context;
import android.net.Uri;

import ads.bridge.TabConnectionListener;

public final class TabLauncher implements TabConnectionListener {
    public final com.google.android.gms.internal.ads.CustomTabsHelper helper;
    public final Context context;
    public final Uri uri;

    public TabLauncher(com.google.android.gms.internal.ads.CustomTabsHelper helper, Context context, Uri uri) {
        this.helper = helper;
        this.context = context;
        this.uri = uri;
    }
}
