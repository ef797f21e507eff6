package login.model;

/** Remote switches for the referrer checks of the ad policy (InterstitialManager.shouldShow / matchesRule). */
public final class ThemeSettings {
    public final int metricOne;
    public final int metricTwo;
    public final int metricThree;
    public final int metricFour;
    public final int metricFive;
    public final int metricSix;
    public final int metricSeven;

    public ThemeSettings(int metricOne, int metricTwo, int metricThree, int metricFour, int metricFive, int metricSix,
                         int metricSeven) {
        this.metricOne = metricOne;
        this.metricTwo = metricTwo;
        this.metricThree = metricThree;
        this.metricFour = metricFour;
        this.metricFive = metricFive;
        this.metricSix = metricSix;
        this.metricSeven = metricSeven;
    }

    // each bit of mask leaves its parameter at the default, 0
    public ThemeSettings(int metricOne, int metricTwo, int metricThree, int metricFour, int metricFive, int metricSix,
                         int metricSeven, int mask) {
        this((mask & 1) != 0 ? 0 : metricOne, (mask & 2) != 0 ? 0 : metricTwo, (mask & 4) != 0 ? 0 : metricThree,
                (mask & 8) != 0 ? 0 : metricFour, (mask & 16) != 0 ? 0 : metricFive, (mask & 32) != 0 ? 0 : metricSix,
                (mask & 64) != 0 ? 0 : metricSeven);
    }

    // used by Gson, so that values missing from the JSON keep their defaults
    public ThemeSettings() {
        this(0, 0, 0, 0, 0, 0, 0);
    }
}
