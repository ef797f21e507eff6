// Stand-in for the ads SDK's AIDL interface of a mediation rewarded-video listener.
package ads.bridge;

import android.os.IInterface;

import wrapping.WrappedObject;

/**
 * These methods declare no RemoteException, unlike the SDK's AIDL interface methods.
 */
public interface MediationRewardedVideoAdListener extends IInterface {
    void onInitialized(WrappedObject wrapper);

    void onVideoStarted(WrappedObject wrapper);

    void onAdClosed(WrappedObject wrapper);

    void onAdOpened(WrappedObject wrapper);

    void onAdLeftApplication(WrappedObject wrapper);

    void onRewarded(WrappedObject wrapper, RewardData reward);

    void onVideoPlayed(WrappedObject wrapper);

    void onAdFailedToLoad(WrappedObject wrapper, int errorCode);

    void onVideoCompleted(WrappedObject wrapper);
}
