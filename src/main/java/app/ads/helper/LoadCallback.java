/*
 * Handles a failed load of one ad source. It logs the ad type's label, the source's unit id and
 * name together with the error text, then passes its remaining queue back to
 * ReportManager.processQueue so the next source is tried.
 */
package app.ads.helper;

import java.util.List;

import app.agreement.XorText;
import functions.ResultCallback;
import kotlin.Unit;
import login.model.ClientConfig;
import runtime.Checks;
import kotlin.jvm.internal.Lambda;

// Nguồn hiện tại tải thất bại: chuyển sang nguồn tiếp theo trong hàng đợi
public final class LoadCallback
        extends Lambda
        implements ResultCallback {

    public final AdType type;
    public final ClientConfig item;
    public final List<ClientConfig> queue;

    public LoadCallback(AdType type,
                        ClientConfig item,
                        List<ClientConfig> queue) {
        super(1);
        this.type = type;
        this.item = item;
        this.queue = queue;
    }

    @Override
    public Object onResult(Object error) {
        String errMsg = (String) error;
        Checks.checkParameter(errMsg, XorText.xor("", ""));

        AnalyticsLogger.logMessage(type.label + XorText.xor("", "") + item.adUnitId
                + "  " + item.name + "  " + errMsg);

        // processQueue already removed this source from the list, so each failure moves the
        // waterfall on by one entry; when the list is empty, processQueue either ends or restarts
        // the round.
        ReportManager.INSTANCE.processQueue(type, queue);

        return Unit.INSTANCE;
    }
}
