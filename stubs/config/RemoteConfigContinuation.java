// Stand-in for Firebase Remote Config's lambda in fetchAndActivate (renamed config.RemoteConfigContinuation): once
// the fetch succeeds, activate. The int is the lambda's number; the app uses only 0.
package config;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

public final class RemoteConfigContinuation implements SuccessContinuation {
    private final RemoteConfig remoteConfig;

    public RemoteConfigContinuation(RemoteConfig remoteConfig, int lambda) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public Task then(Object fetchResult) throws Exception {
        return remoteConfig.activate();
    }
}
