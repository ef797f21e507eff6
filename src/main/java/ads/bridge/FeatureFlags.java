package ads.bridge;

/**
 * Read-only view over a FlagConfig. Three getters return its primary, secondary and tertiary
 * booleans, while isNativeOnly and getLabel return constants unless a subclass overrides them.
 */
public class FeatureFlags {
    public final FlagConfig config;

    public FeatureFlags(FlagConfig config) {
        this.config = config;
    }

    public boolean isNativeOnly() {
        return false;
    }

    public boolean isPrimaryEnabled() {
        return config.primaryEnabled;
    }

    public boolean isSecondaryEnabled() {
        return config.secondaryEnabled;
    }

    public boolean isTertiaryEnabled() {
        return config.tertiaryEnabled;
    }

    public String getLabel() {
        return "";
    }
}
