package app.agreement;

import com.model.talvano.MainActivity;

import ads.ConnectState;
import ads.ConnectTimeStore;

import nbhhb.zgghonn_2;

public final class ConnectSuccessCallback extends gzgnn.nzz_2 implements zznbhozzn.bgoz_2 {
    public final MainActivity activity;

    @Override
    public Object nzz(Object value) {
        String result = (String) value;

        zgghonn_2.bz(result, XorText.xor("", ""));
        ConnectTimeStore store = ConnectTimeStore.INSTANCE;
        ConnectTimeStore.lastTime = System.currentTimeMillis();
        activity.getViewModel().updateState(ConnectState.CONNECTED);
        MainActivity.launchStatusRefresh(activity);
        return gg.bgoz_2.zbzoz;
    }

    public ConnectSuccessCallback(MainActivity activity) {
        super(1);
        this.activity = activity;
    }

}
