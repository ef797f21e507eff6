package app.agreement;

import com.model.talvano.MainActivity;

import app.ads.helper.Status;
import ads.ServerStore;

import nbhhb.zgghonn_2;

public final class ConnectSuccessCallback extends gzgnn.nzz_2 implements zznbhozzn.bgoz_2 {
    public final MainActivity activity;

    @Override
    public Object nzz(Object value) {
        String result = (String) value;

        zgghonn_2.bz(result, XorText.xor("", ""));
        ServerStore store = ServerStore.INSTANCE;
        ServerStore.lastTime = System.currentTimeMillis();
        activity.getViewModel().setStatus(Status.CONNECTED);
        MainActivity.launchStatusRefresh(activity);
        return gg.bgoz_2.zbzoz;
    }

    public ConnectSuccessCallback(MainActivity activity) {
        super(1);
        this.activity = activity;
    }

}
