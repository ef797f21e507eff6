/*
 * Wraps a captured MainActivity in a no-argument Kotlin function whose invoke calls
 * MainActivity.checkInternetAndConnect on that activity and then returns Unit.
 */
package app.agreement;

import com.model.talvano.MainActivity;

public final class ActivityRestartAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
	public final MainActivity $activity;
	
	public ActivityRestartAction(MainActivity mainActivity) {
		super(0);
		this.$activity = mainActivity;
	}
	
	@Override
	public Object invoke() {
		MainActivity.checkInternetAndConnect(this.$activity);
		return kotlin.Unit.INSTANCE;
	}
}
