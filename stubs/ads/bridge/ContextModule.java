// Stand-in for the ads SDK's dependency-injection module that holds the Context.
package ads.bridge;

import android.content.Context;

public final class ContextModule {
    public final Context context;

    public ContextModule(Context context) {
        this.context = context;
    }
}
