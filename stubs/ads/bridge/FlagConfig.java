// Stand-in for the ads SDK's feature flag config: three switches.
package ads.bridge;

public final class FlagConfig {
    public final boolean primaryEnabled;
    public final boolean secondaryEnabled;
    public final boolean tertiaryEnabled;

    public FlagConfig(boolean primaryEnabled, boolean secondaryEnabled, boolean tertiaryEnabled) {
        this.primaryEnabled = primaryEnabled;
        this.secondaryEnabled = secondaryEnabled;
        this.tertiaryEnabled = tertiaryEnabled;
    }
}
