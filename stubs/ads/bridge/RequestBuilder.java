// Stand-in for the Google Mobile Ads SDK's AdRequest.Builder as inlined: its test device hashes (entries).
package ads.bridge;

import java.util.HashSet;
import java.util.Set;

public final class RequestBuilder {
    public final Set<String> entries = new HashSet<>();
}
