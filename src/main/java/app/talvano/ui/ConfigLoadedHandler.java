/*
 * Callback that receives a string once the ad loader finishes. It logs the string with a fixed
 * prefix, may turn on interstitials, and then starts LaunchAfterDelay in the activity's lifecycle
 * scope.
 */
package app.talvano.ui;

import com.model.talvano.controller.UpActivity;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import app.ads.helper.AnalyticsLogger;
import app.ads.helper.InterstitialManager;

import app.util.AppUtils;

import builders.Builders;

import app.agreement.XorText;

import checks.Checks;

import kotlin.jvm.functions.Function1;

public final class ConfigLoadedHandler extends Lambda implements Function1 {
    public final UpActivity $activity;

    public ConfigLoadedHandler(UpActivity act) {
        super(1);
        this.$activity = act;
    }

    @Override
    public Object invoke(Object value) {
        String it = (String) value;
        AnalyticsLogger.logMessage(Checks.concat(XorText.xor("", ""), it));
        // Interstitials are switched on only when the config's ine_bang field equals a fixed text;
        // otherwise the flag keeps its current value.
        if (Checks.areEqual(InterstitialManager.popConfig.getIne_bang(), XorText.xor("", ""))) {
            InterstitialManager.enabled = true;
        }
        Builders.launch$default(AppUtils.getLifecycleScope(this.$activity), null, 0, new LaunchAfterDelay(this.$activity, null), 3, null);
        return Unit.INSTANCE;
    }
}
