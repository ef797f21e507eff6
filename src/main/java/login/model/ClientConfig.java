package login.model;

/** One source of an ad position: its ad unit id, its format, its priority and its name. */
public final class ClientConfig {
    public final String subtitle;
    // the ad format: ConfigUtils.endpoint (app open), accountKey (interstitial) or accountId (native)
    public final String summary;
    public final int priority;
    public final String url;

    public ClientConfig(String subtitle, String summary, int priority, String url) {
        this.subtitle = subtitle;
        this.summary = summary;
        this.priority = priority;
        this.url = url;
    }
}
