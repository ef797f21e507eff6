// Stand-in for the Google Mobile Ads SDK's internal request-parcel factory: the request goes over as it is.
package ads.bridge;

import android.content.Context;

public final class RequestConverter {
    public static final RequestConverter INSTANCE = new RequestConverter();

    public AdRequestData convert(Context context, AdRequestData request) {
        return request;
    }
}
