// Stand-in for Firebase Remote Config's lambda in fetchAndActivate (renamed config.RemoteConfigContinuation): once
// the fetch succeeds, activate. The int is the lambda's number; the app uses only 0.
package config;

import hhn.bbh_2;

public final class RemoteConfigContinuation implements hhn.gbnnbb_2 {
    private final RemoteConfig remoteConfig;

    public RemoteConfigContinuation(RemoteConfig remoteConfig, int lambda) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public bbh_2 gon(Object fetchResult) throws Exception {
        return remoteConfig.activate();
    }
}
