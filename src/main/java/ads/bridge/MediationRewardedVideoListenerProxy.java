package ads.bridge;

import android.os.IBinder;
import android.os.Parcel;

public final class MediationRewardedVideoListenerProxy extends BinderSupport.BaseProxy implements MediationRewardedVideoAdListener {
    public MediationRewardedVideoListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.reward.mediation.client.IMediationRewardedVideoAdListener");
    }

    @Override
    public final void onAdClosed(RemoteObject.Wrapper wrapper) {
        Parcel data = obtainRequest();
        ParcelHelper.writeBinderObject(data, wrapper);
        sendRequest(4, data);
    }

    @Override
    public final void onAdFailedToLoad(RemoteObject.Wrapper wrapper, int errorCode) {
        Parcel data = obtainRequest();
        ParcelHelper.writeBinderObject(data, wrapper);
        data.writeInt(errorCode);
        sendRequest(9, data);
    }

    @Override
    public final void onAdOpened(RemoteObject.Wrapper wrapper) {
        Parcel data = obtainRequest();
        ParcelHelper.writeBinderObject(data, wrapper);
        sendRequest(5, data);
    }

    @Override
    public final void onVideoCompleted(RemoteObject.Wrapper wrapper) {
        Parcel data = obtainRequest();
        ParcelHelper.writeBinderObject(data, wrapper);
        sendRequest(11, data);
    }

    @Override
    public final void onRewarded(RemoteObject.Wrapper wrapper, RewardData reward) {
        Parcel data = obtainRequest();
        ParcelHelper.writeBinderObject(data, wrapper);
        ParcelHelper.writeParcelable(data, reward);
        sendRequest(7, data);
    }

    @Override
    public final void onVideoStarted(RemoteObject.Wrapper wrapper) {
        Parcel data = obtainRequest();
        ParcelHelper.writeBinderObject(data, wrapper);
        sendRequest(3, data);
    }

    @Override
    public final void onInitialized(RemoteObject.Wrapper wrapper) {
        Parcel data = obtainRequest();
        ParcelHelper.writeBinderObject(data, wrapper);
        sendRequest(1, data);
    }

    @Override
    public final void onVideoPlayed(RemoteObject.Wrapper wrapper) {
        Parcel data = obtainRequest();
        ParcelHelper.writeBinderObject(data, wrapper);
        sendRequest(8, data);
    }

    @Override
    public final void onAdLeftApplication(RemoteObject.Wrapper wrapper) {
        Parcel data = obtainRequest();
        ParcelHelper.writeBinderObject(data, wrapper);
        sendRequest(6, data);
    }
}
