// Stand-in for the ads SDK's paid-event listener binder stub: dispatch() receives the ad value parcel.
package ads.bridge;

public abstract class AdLoadListener {
    public abstract void dispatch(com.google.android.gms.internal.ads.AdValueParcel adValue);
}
