/*
 * Client-side binder proxy that forwards rewarded-video mediation callbacks to a remote listener.
 * Each callback obtains a request parcel, writes the wrapper object as a binder, appends any extra
 * argument and sends the parcel with its own transaction code. The codes are 1 initialized, 3
 * video started, 4 closed, 5 opened, 6 left application, 7 rewarded, 8 video played, 9 failed to
 * load and 11 video completed.
 */
package ads.bridge;

import android.os.IBinder;
import android.os.Parcel;

public final class MediationRewardedVideoListenerProxy extends BinderSupport.BaseProxy implements MediationRewardedVideoAdListener {
    public MediationRewardedVideoListenerProxy(IBinder iBinder) {
        // The descriptor string and binder are passed to the base proxy, which supplies
        // obtainRequest and sendRequest.
        super(iBinder, "com.google.android.gms.ads.internal.reward.mediation.client.IMediationRewardedVideoAdListener");
    }

    @Override
    public final void onAdClosed(wrapping.WrappedObject wrapper) {
        Parcel data = obtainRequest();
        ParcelHelper.writeBinderObject(data, wrapper);
        sendRequest(4, data);
    }

    @Override
    public final void onAdFailedToLoad(wrapping.WrappedObject wrapper, int errorCode) {
        Parcel data = obtainRequest();
        ParcelHelper.writeBinderObject(data, wrapper);
        // The error code follows the wrapper, so the receiving side must read them in this order.
        data.writeInt(errorCode);
        sendRequest(9, data);
    }

    @Override
    public final void onAdOpened(wrapping.WrappedObject wrapper) {
        Parcel data = obtainRequest();
        ParcelHelper.writeBinderObject(data, wrapper);
        sendRequest(5, data);
    }

    @Override
    public final void onVideoCompleted(wrapping.WrappedObject wrapper) {
        Parcel data = obtainRequest();
        ParcelHelper.writeBinderObject(data, wrapper);
        sendRequest(11, data);
    }

    @Override
    public final void onRewarded(wrapping.WrappedObject wrapper, RewardData reward) {
        Parcel data = obtainRequest();
        ParcelHelper.writeBinderObject(data, wrapper);
        // The reward is written as a parcelable after the wrapper, so both the codes and the field
        // order must stay in step with the remote implementation.
        ParcelHelper.writeParcelable(data, reward);
        sendRequest(7, data);
    }

    @Override
    public final void onVideoStarted(wrapping.WrappedObject wrapper) {
        Parcel data = obtainRequest();
        ParcelHelper.writeBinderObject(data, wrapper);
        sendRequest(3, data);
    }

    @Override
    public final void onInitialized(wrapping.WrappedObject wrapper) {
        Parcel data = obtainRequest();
        ParcelHelper.writeBinderObject(data, wrapper);
        sendRequest(1, data);
    }

    @Override
    public final void onVideoPlayed(wrapping.WrappedObject wrapper) {
        Parcel data = obtainRequest();
        ParcelHelper.writeBinderObject(data, wrapper);
        sendRequest(8, data);
    }

    @Override
    public final void onAdLeftApplication(wrapping.WrappedObject wrapper) {
        Parcel data = obtainRequest();
        ParcelHelper.writeBinderObject(data, wrapper);
        sendRequest(6, data);
    }
}
