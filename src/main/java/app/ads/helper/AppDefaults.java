package app.ads.helper;

/** Built-in values used until Remote Config gives its own. */
public final class AppDefaults {
    public static final AppDefaults INSTANCE = new AppDefaults();
    // ads config: every position without sources
    public static final String defaultAdsJson = "{\"open\":[],\"home\":[],\"connect\":[],\"result\":[],\"back\":[]}";
}
