// Stand-in for the Google Mobile Ads SDK's first singleton set up by MobileAds.initialize: it keeps the app context.
package ads.bridge;

import android.content.Context;

public final class VpnStatusTracker {
    public static VpnStatusTracker instance;
    public Context context;

    public void init(Context context, String appId) {
        this.context = context.getApplicationContext();
    }
}
