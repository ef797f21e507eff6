package login.model;

/** One source of an ad position: its ad unit id, its format, its priority and its name. */
public final class ClientConfig {
    public final String adUnitId;
    // the ad format: ConfigUtils.appOpenFormat, interstitialFormat or nativeFormat
    public final String format;
    public final int priority;
    public final String name;

    public ClientConfig(String adUnitId, String format, int priority, String name) {
        this.adUnitId = adUnitId;
        this.format = format;
        this.priority = priority;
        this.name = name;
    }
}
