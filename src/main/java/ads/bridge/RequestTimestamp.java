/*
 * Pairs a request record with the clock time read when the object is constructed.
 */
package ads.bridge;

public final class RequestTimestamp {
    public final long creationTime;
    public final RequestRecord request;

    public RequestTimestamp(RequestRecord request) {
        this.creationTime = runtime.Services.instance.clock.now();
        this.request = request;
    }
}
