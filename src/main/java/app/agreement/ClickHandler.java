/*
 * Handles clicks with one of two behaviours, chosen by kind, and passes a chained action to the
 * activity's loadInitialData.
 */
package app.agreement;

import android.content.Context;
import android.view.View;

import app.ads.helper.AnalyticsLogger;
import ads.ServerStore;

import com.model.talvano.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener {
    public final MainActivity activity;
    /**
     * Kind 0 selects the tab branch; every other value selects the restart branch.
     */
    public final int kind;

    public ClickHandler(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                MainActivity mainActivity = activity;
                Intrinsics.checkNotNullParameter(mainActivity, XorText.xor("", ""));
                // The clicked view's context is used, not the activity itself.
                Context context = v.getContext();
                mainActivity.loadInitialData(new TabLaunchAction(mainActivity, context));
                return;
            default:
                MainActivity mainActivity3 = activity;
                Intrinsics.checkNotNullParameter(mainActivity3, XorText.xor("", ""));
                if (!ServerStore.INSTANCE.isActive()) {
                    // This event is logged only when ServerStore is inactive.
                    AnalyticsLogger.logEvent(XorText.xor("", ""), null, 2);
                }
                // The restart action is nested inside the cache-clear action.
                mainActivity3.loadInitialData(new CacheClearAction(new ActivityRestartAction(mainActivity3)));
                return;
        }
    }
}
