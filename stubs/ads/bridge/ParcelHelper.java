// Stand-in for the ads SDK's AIDL parcel helpers.
package ads.bridge;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelHelper {

    public static void writeBinderObject(Parcel parcel, IInterface object) {
        parcel.writeStrongBinder(object == null ? null : object.asBinder());
    }

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
