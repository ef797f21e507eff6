/*
 * Counts one ad event for a given ad type. Each invocation raises the stored integer preference by
 * one and logs the type's label followed by a fixed suffix.
 */
package app.ads.helper;

import app.agreement.XorText;
import kotlin.jvm.internal.Intrinsics;

public final class AdEventAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final AdType adType;

    public AdEventAction(AdType adType) {
        super(0);
        this.adType = adType;
    }

    @Override
    public Object invoke() {
        PrefsStore.saveIntPref(PrefsStore.getPrefInt() + 1);
        AnalyticsLogger.logMessage(Intrinsics.stringPlus(adType.label, XorText.xor("", "")));
        return kotlin.Unit.INSTANCE;
    }
}
