/*
 * Abstract set of hooks for binding ad data to a View: attach, bind with data and a string,
 * detach, and reset. No call order is enforced here.
 */
package ads.bridge;

import android.view.View;

public abstract class ViewBinder {
    public abstract void onViewAttached(View view);
    
    public abstract void bind(View view, com.google.android.gms.internal.ads.zgzggh_2 adData, String str);

    public abstract void onViewDetached();

    public abstract void reset();
}
