// Stand-in for the ads SDK's ad value parcel of a paid event: precision, currency and value in micros.
package com.google.android.gms.internal.ads;

public final class AdValueParcel {
    public final int precisionType;
    public final String currencyCode;
    public final long valueMicros;

    public AdValueParcel(int precision, String currency, long micros) {
        this.precisionType = precision;
        this.currencyCode = currency;
        this.valueMicros = micros;
    }
}
