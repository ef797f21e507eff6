// Stand-in for the Google Mobile Ads SDK's client singletons: the client API broker.
package ads.bridge;

public final class AdClientHolder {
    public static final AdClientHolder INSTANCE = new AdClientHolder();
    public final ClientFactory clientFactory = new ClientFactory();
}
