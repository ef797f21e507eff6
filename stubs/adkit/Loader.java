// Stand-in for the Google Mobile Ads SDK's ResponseInfo: the id of the response that served an ad.
package adkit;

import java.util.UUID;

public final class Loader {
    private final String id = UUID.randomUUID().toString();

    public String getId() {
        return id;
    }
}
