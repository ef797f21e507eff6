package listeners;

import app.ads.helper.AdManager;
import app.ads.helper.InterstitialManager;
import app.agreement.XorText;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.model.talvano.App;

import config.RemoteConfig;

/** Remote Config's fetch and activate ended: the activated ad settings are taken, and the app waits no longer. */
public final class ConfigCompleteListener implements OnCompleteListener {
    private final App app;
    private final RemoteConfig remoteConfig;

    public ConfigCompleteListener(App app, RemoteConfig remoteConfig) {
        this.app = app;
        this.remoteConfig = remoteConfig;
    }

    @Override
    public void onComplete(Task task) {
        if (task.isSuccessful()) {
            // the same two values App.onCreate reads before the fetch
            AdManager.parseAdConfigs(remoteConfig.getString(XorText.decode("", "")));
            InterstitialManager.setPopConfig(remoteConfig.getString(XorText.decode("", "")));
        }
        app.waitingForConfig = false;
    }
}
