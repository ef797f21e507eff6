/*
 * Records a successful result for a MainActivity. When called with a string, it stores the current
 * time in ServerStore.lastTime, sets the view model's status to CONNECTED, starts a status refresh
 * on that activity and returns Unit.
 */
package app.agreement;

import com.model.talvano.MainActivity;

import app.ads.helper.Status;
import ads.ServerStore;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectSuccessCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final MainActivity activity;

    @Override
    public Object invoke(Object value) {
        String result = (String) value;

        // A null result throws here, so none of the connected-state updates below run.
        Intrinsics.checkNotNullParameter(result, XorText.xor("", ""));
        ServerStore.lastTime = System.currentTimeMillis();
        activity.getViewModel().setStatus(Status.CONNECTED);
        MainActivity.launchStatusRefresh(activity);
        return kotlin.Unit.INSTANCE;
    }

    public ConnectSuccessCallback(MainActivity activity) {
        super(1);
        this.activity = activity;
    }

}
