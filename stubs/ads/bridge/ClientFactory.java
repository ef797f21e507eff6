// Stand-in for the Google Mobile Ads SDK's client API broker; the creator tasks here build their managers directly.
package ads.bridge;

public final class ClientFactory {
}
