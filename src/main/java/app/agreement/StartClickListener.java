/*
 * On click, hides the drawer's menu and profile icons, logs one event, logs a second only when
 * ServerStore is inactive, then asks the activity to load initial data.
 */
package app.agreement;

import android.view.View;

import com.model.talvano.MainActivity;

import ads.ServerStore;
import app.ads.helper.AnalyticsLogger;

import app.binding.NavDrawerBinding;

public final class StartClickListener implements View.OnClickListener {

	public final NavDrawerBinding binding;
	public final MainActivity activity;

	public StartClickListener(NavDrawerBinding binding, MainActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public final void onClick(View unused) {
		binding.menuIcon.setVisibility(View.GONE);
		binding.profileIcon.setVisibility(View.GONE);
		AnalyticsLogger.logEvent(XorText.xor("", ""), null, 2);
		if (!ServerStore.INSTANCE.isActive()) {
			AnalyticsLogger.logEvent(XorText.xor("", ""), null, 2);
		}
		// The nested callbacks connect only if ServerStore.servers is non-empty at the moment the
		// callback runs, not at click time.
		activity.loadInitialData(new CacheClearAction(new ActivityCallback(activity)));
	}
}
