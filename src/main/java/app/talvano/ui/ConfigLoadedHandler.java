package app.talvano.ui;

import com.model.talvano.controller.UpActivity;

import unit.Unit;

import lambda.Lambda;

import app.ads.helper.AnalyticsLogger;
import app.ads.helper.InterstitialManager;

import app.util.AppUtils;

import builders.Builders;

import app.agreement.XorText;

import checks.Checks;

import function.Function1;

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
        if (Checks.areEqual(InterstitialManager.remoteConfig.getIne_bang(), XorText.xor("", ""))) {
            InterstitialManager.enabled = true;
        }
        Builders.launch$default(AppUtils.getLifecycleScope(this.$activity), null, 0, new LaunchAfterDelay(this.$activity, null), 3, null);
        return Unit.INSTANCE;
    }
}
