// Stand-in for the Google Mobile Ads SDK's AdRequest as inlined (built from a RequestBuilder).
package ads.bridge;

import java.util.Set;

public final class AdRequestData {
    public final Set<String> testDevices;

    public AdRequestData(RequestBuilder builder) {
        testDevices = builder.entries;
    }
}
