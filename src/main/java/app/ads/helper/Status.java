package app.ads.helper;

import com.talvano.fast.pro.R;

/** Connection state shown on the main screen: its connect button image. */
public enum Status {
    CONNECTED(R.drawable.ic_state_connected),
    CONNECTING(R.drawable.ic_state_connecting),
    IDLE(R.drawable.ic_state_idle);

    public final int iconRes;

    Status(int iconRes) {
        this.iconRes = iconRes;
    }
}
