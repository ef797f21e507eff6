// Stand-in for androidx.browser's CustomTabsSession: the service's component (mComponentName) and the callback
// binder (mCallback), read as fields by the ads SDK's code.
package androidx.browser.customtabs;

import android.content.ComponentName;
import android.support.customtabs.ICustomTabsCallback;

public final class CustomTabsSession {
    public final ComponentName mComponentName;
    public final ICustomTabsCallback mCallback;

    public CustomTabsSession(ComponentName mComponentName, ICustomTabsCallback mCallback) {
        this.mComponentName = mComponentName;
        this.mCallback = mCallback;
    }
}
