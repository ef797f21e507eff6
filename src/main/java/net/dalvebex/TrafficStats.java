/*
 * Holds transmit and receive rates and totals as four longs and carries them across Binder as a
 * Parcelable, as in TrafficCallback.onTraffic. writeToParcel and CREATOR use one fixed order:
 * txRate, rxRate, txTotal, rxTotal. That is also the four-argument constructor's order, while the
 * field declarations use a different one. equals, hashCode and plus each work field by field.
 */
package net.dalvebex;

import android.os.Parcel;
import android.os.Parcelable;

public final class TrafficStats implements Parcelable {
    public static final Creator<TrafficStats> CREATOR = new Creator<TrafficStats>() {
        @Override
        public TrafficStats createFromParcel(Parcel parcel) {
            // Reads the four longs in write order and passes them positionally to the constructor,
            // so reordering either side would swap fields.
            return new TrafficStats(parcel.readLong(), parcel.readLong(), parcel.readLong(), parcel.readLong());
        }

        @Override
        public TrafficStats[] newArray(int size) {
            return new TrafficStats[size];
        }
    };
    public long rxTotal;
    public long txRate;
    public long rxRate;
    public long txTotal;

    public TrafficStats() {
        // Mask 15 sets all four bits, so every field starts at zero.
        this(0L, 0L, 0L, 0L, 15);
    }

    public TrafficStats(long txRate, long rxRate, long txTotal, long rxTotal) {
        this.txRate = txRate;
        this.rxRate = rxRate;
        this.txTotal = txTotal;
        this.rxTotal = rxTotal;
    }

    public TrafficStats(long txRate, long rxRate, long txTotal, long rxTotal, int defaultValue) {
        // Each set bit in defaultValue replaces one argument with 0: bit 1 txRate, 2 rxRate, 4
        // txTotal, 8 rxTotal; for example, mask 5 zeroes txRate and txTotal and keeps the other
        // two.
        this((defaultValue & 1) != 0 ? 0L : txRate, (defaultValue & 2) != 0 ? 0L : rxRate, (defaultValue & 4) != 0 ? 0L : txTotal, (defaultValue & 8) != 0 ? 0L : rxTotal);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrafficStats)) {
            return false;
        }
        TrafficStats other = (TrafficStats) obj;
        if (this.txRate != other.txRate) {
            return false;
        }
        if (this.rxRate != other.rxRate) {
            return false;
        }
        if (this.txTotal != other.txTotal) {
            return false;
        }
        if (this.rxTotal != other.rxTotal) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the four field hashes with multiplier 31 in constructor order, so objects equal
        // under equals hash the same.
        return ((((((Long.hashCode(this.txRate) * 31) + Long.hashCode(this.rxRate)) * 31) + Long.hashCode(this.txTotal)) * 31) + Long.hashCode(this.rxTotal));
    }

    public String toString() {
        long txRate = this.txRate;
        long rxRate = this.rxRate;
        long txTotal = this.txTotal;
        long rxTotal = this.rxTotal;
        return "TrafficStats(txRate=" + txRate + ", rxRate=" + rxRate + ", txTotal=" + txTotal + ", rxTotal=" + rxTotal + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(this.txRate);
        parcel.writeLong(this.rxRate);
        parcel.writeLong(this.txTotal);
        parcel.writeLong(this.rxTotal);
    }

    public final TrafficStats plus(TrafficStats other) {
        // Adds field by field into a new object and leaves both operands unchanged; other must not
        // be null, and sums past Long.MAX_VALUE wrap to negative values.
        return new TrafficStats(this.txRate + other.txRate, this.rxRate + other.rxRate, this.txTotal + other.txTotal, this.rxTotal + other.rxTotal);
    }
}
