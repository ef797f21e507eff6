// Stand-in for the ads SDK's reward item parcel: reward type and amount.
package ads.bridge;

import android.os.Parcel;
import android.os.Parcelable;

public final class RewardData implements Parcelable {
    public final String type;
    public final int amount;

    public RewardData(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeInt(amount);
    }
}
