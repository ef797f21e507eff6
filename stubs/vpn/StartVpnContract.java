// Stand-in for the VPN core's permission request (shadowsocks' StartService contract), as the app's connect button
// takes it: the result is true once the system's VPN permission is given (at once when it was given before).
package vpn;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.VpnService;

import androidx.activity.result.contract.ActivityResultContract;

public final class StartVpnContract extends ActivityResultContract<Void, Boolean> {
    @Override
    public SynchronousResult<Boolean> getSynchronousResult(Context context, Void input) {
        return VpnService.prepare(context) == null ? new SynchronousResult<>(true) : null;
    }

    @Override
    public Intent createIntent(Context context, Void input) {
        return VpnService.prepare(context);
    }

    @Override
    public Boolean parseResult(int resultCode, Intent intent) {
        return resultCode == Activity.RESULT_OK;
    }
}
