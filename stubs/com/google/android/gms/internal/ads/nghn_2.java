// Stand-in for the ads SDK's ad value parcel of a paid event: precision (hhhzz), currency (gobog), micros (go).
package com.google.android.gms.internal.ads;

public final class nghn_2 {
    public final int hhhzz;
    public final String gobog;
    public final long go;

    public nghn_2(int precision, String currency, long micros) {
        this.hhhzz = precision;
        this.gobog = currency;
        this.go = micros;
    }
}
