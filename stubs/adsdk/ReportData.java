// Stand-in for the Google Mobile Ads SDK's AdValue: what an impression paid.
package adsdk;

public final class ReportData {
    public final int precisionType;
    public final String currencyCode;
    public final long valueMicros;

    public ReportData(int precisionType, String currencyCode, long valueMicros) {
        this.precisionType = precisionType;
        this.currencyCode = currencyCode;
        this.valueMicros = valueMicros;
    }
}
