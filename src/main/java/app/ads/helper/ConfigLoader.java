/*
 * Zero-argument function that builds the ThemeSettings behind InterstitialManager's lazy config.
 * It reads one string from remote config and parses it with Gson, returning the parsed object or
 * the built-in defaults.
 */
package app.ads.helper;

import app.agreement.XorText;

import com.google.gson.Gson;

import config.RemoteConfig;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import login.model.ThemeSettings;
import remote.FirebaseEntry;
import runtime.Checks;
import support.RuntimeSupport;
import util.Helpers;

/** Loads the ad config from remote settings. */
public final class ConfigLoader extends Lambda
        implements Function0 {

    public static final ConfigLoader INSTANCE = new ConfigLoader();

    public ConfigLoader() {
        super(0);
    }

    @Override
    public Object invoke() {
        // defaults, kept when the remote value can't be read or parsed
        ThemeSettings config = new ThemeSettings(0, 0, 0, 0, 0, 0, 0, 127);
        try {
            RemoteConfig api = Helpers.getRemoteConfig(
                    FirebaseEntry.INSTANCE);
            String json = api.getString(XorText.xor(
                    "", ""));
            XorText.xor("", "");
            Gson mapper = new Gson();
            Object parsed = mapper.fromJson(json, ThemeSettings.class);
            Checks.checkNotNullValue(parsed, XorText.xor("", ""));
            config = (ThemeSettings) parsed;
        } catch (Throwable t) {
            // A failure while fetching or parsing is swallowed here and the result of wrapFailure
            // is discarded, so the caller receives the defaults built above.
            RuntimeSupport.wrapFailure(t);
        }
        return config;
    }

}
