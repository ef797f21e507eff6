/*
 * Holds app-wide constants and three helpers: a self-retrying remote config fetch, a link opener
 * and a name-to-icon lookup. fetchConfig enqueues an OkHttp request; a 200 response with a body
 * stores one JSON field in PrefsStore and copies another into NetworkHelper.baseUrl. A network
 * error or any other response launches a coroutine that waits five seconds and calls fetchConfig
 * again with the attempt count lowered by one. That count is the only state carried between
 * attempts, so retries stop once it drops below zero. Errors in openLink and in parsing are caught
 * and dropped rather than thrown to the caller.
 */
package app.ads.helper;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import java.io.IOException;
import java.util.Locale;

import com.talvano.fast.pro.R;

import org.json.JSONObject;

import strings.XorString;

/**
 * Utility methods for Android UI and configuration (icons, sharing, links).
 */
public final class ConfigUtils {
    public static final ConfigUtils instance = new ConfigUtils();
    public static final String shareText = XorString.decode("", "");
    public static final String serverUrl = XorString.decode("", "");
    public static final String hostName = XorString.decode("", "");
    public static final String[] hostList = {XorString.decode("", ""), XorString.decode("", ""), XorString.decode("", ""), XorString.decode("", "")};
    /**
     * Read once when the class is initialised, so a later change of the default locale is not
     * seen; it is empty when the locale has no country.
     */
    public static final String country = Locale.getDefault().getCountry();
    public static String appOpenFormat = XorString.decode("", "");
    public static String nativeFormat = XorString.decode("", "");
    public static String interstitialFormat = XorString.decode("", "");
    public static String configPath = XorString.decode("", "");

    /**
     * Retrieves configuration data from the remote server at the provided attempt count.
     * On success the config is parsed and stored; errors trigger a retry after a delay.
     */
    public final void fetchConfig(final int attempt) {
        // The attempt count is the retry budget: each retry passes attempt - 1 and a negative
        // value stops here. For example fetchConfig(2) can send requests at 2, 1 and 0, and the
        // call with -1 returns at once, so at most three requests go out.
        if (attempt < 0) return;
        try {
            // Build a request for the configured address
            okhttp3.Request.Builder builder = new okhttp3.Request.Builder();
            // The address is the NetworkHelper server plus a fixed path; if building the request
            // throws, the outer catch drops the error and no retry is scheduled.
            builder.url(NetworkHelper.server() + XorString.decode("", ""));
            okhttp3.Request request = builder.build();
            // Execute the request asynchronously and handle success or failure
            okhttp3.OkHttpClient.Builder clientBuilder = new okhttp3.OkHttpClient.Builder();
            final okhttp3.Call call = new okhttp3.OkHttpClient(clientBuilder).newCall(request);
            final okhttp3.Callback callback = new okhttp3.Callback() {
                @Override
                public void onFailure(okhttp3.Call call, IOException e) {
                    // On network error, wait briefly and then retry with a decremented attempt count
                    builders.CoroutineBuilders.launch(scopes.Scopes.create(coroutines.DispatcherRegistry.shared), null, 0, new RetryFetchOnBadResponse(ConfigUtils.this, attempt, null), 3, null);
                }

                @Override
                public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
                    okhttp3.ResponseBody bodyObj = response.body();
                    // Extract string body if available
                    String body = "";
                    // The body can be read only once, so it is kept in one string; a missing body
                    // becomes an empty string and therefore takes the retry branch.
                    String string = (bodyObj == null) ? null : bodyObj.string();
                    if (string == null) string = body;
                    body = string;
                    // Handle successful HTTP 200 responses with a non-empty body
                    if (response.isSuccessful() && response.code() == 200 && body.length() > 0) {
                        try {
                            // Parse JSON and store the returned value
                            String key = new JSONObject(body).getString(XorString.decode("", ""));
                            SharedPreferences.Editor editor = PrefsStore.editor;
                            editor.putString(PrefsStore.CONFIG_KEY, key);
                            // commit writes synchronously, so the stored value is persisted before
                            // the base URL changes, never after it.
                            editor.commit();
                            // Update the network helper with the second value of the response
                            String baseUrl = new JSONObject(body).optString(XorString.decode("", ""));
                            if (baseUrl == null) baseUrl = "";
                            NetworkHelper.baseUrl = baseUrl;
                        } catch (Throwable tt) {
                            // The failure object is discarded, so a malformed or incomplete body
                            // ends the fetch with no retry.
                            kotlin.ResultKt.createFailure(tt);
                        }
                    } else {
                        // Otherwise schedule another fetch attempt
                        builders.CoroutineBuilders.launch(scopes.Scopes.create(coroutines.DispatcherRegistry.shared), null, 0, new RetryFetchOnFailure(ConfigUtils.this, attempt, null), 3, null);
                    }
                }
            };
            // enqueue returns at once and the callback runs on a background thread, so fetchConfig
            // never blocks its caller.
            call.enqueue(callback);
        } catch (Throwable tt) {
            kotlin.ResultKt.createFailure(tt);
        }
    }

    /**
     * Starts an activity for the specified link.
     */
    public final void openLink(Context context, String url) {
        try {
            // The intent pairs a fixed action with the parsed link; if no activity accepts it or
            // starting fails, the error is dropped and the method returns normally.
            context.startActivity(new Intent(XorString.decode("", ""), Uri.parse(url)));
        } catch (Throwable tt) {
            kotlin.ResultKt.createFailure(tt);
        }
    }

    /**
     * Maps a generic icon name to a local drawable resource ID based on keywords.
     */
    public final int getIconResId(String name) {
        // Remove spaces and lowercase the name for case-insensitive matching
        String cleanName = text.StringReplace.replace(name, " ", "", false, 4).toLowerCase(Locale.ROOT);

        // Map various keywords to icon resources, defaulting to a fallback icon
        switch (cleanName.hashCode()) {
            case -1627968746:
                if (cleanName.equals(XorString.decode("", ""))) {
                    return R.drawable.server_icon_17;
                }
                break;
            case -1504353500:
                if (cleanName.equals(XorString.decode("", ""))) {
                    return R.drawable.server_icon_18;
                }
                break;
            case -1479184415:
                if (cleanName.equals(XorString.decode("", ""))) {
                    return R.drawable.server_icon_15;
                }
                break;
            case -1381018772:
                if (cleanName.equals(XorString.decode("", ""))) {
                    return R.drawable.server_icon_3;
                }
                break;
            case -1367726386:
                if (cleanName.equals(XorString.decode("", ""))) {
                    return R.drawable.server_icon_4;
                }
                break;
            case -1266513893:
                if (cleanName.equals(XorString.decode("", ""))) {
                    return R.drawable.server_icon_5;
                }
                break;
            case -1179208896:
                if (cleanName.equals(XorString.decode("", ""))) {
                    return R.drawable.server_icon_10;
                }
                break;
            case -1039736194:
                if (cleanName.equals(XorString.decode("", ""))) {
                    return R.drawable.server_icon_16;
                }
                break;
            case -918180313:
                if (cleanName.equals(XorString.decode("", ""))) {
                    return R.drawable.server_icon_23;
                }
                break;
            case -889607700:
                if (cleanName.equals(XorString.decode("", ""))) {
                    return R.drawable.server_icon_19;
                }
                break;
            case -881158712:
                if (cleanName.equals(XorString.decode("", ""))) {
                    return R.drawable.server_icon_21;
                }
                break;
            case -862431570:
                if (cleanName.equals(XorString.decode("", ""))) {
                    return R.drawable.server_icon_22;
                }
                break;
            case -455031011:
                if (cleanName.equals(XorString.decode("", ""))) {
                    return R.drawable.server_icon_7;
                }
                break;
            case -224494845:
                if (cleanName.equals(XorString.decode("", ""))) {
                    return R.drawable.server_icon_2;
                }
                break;
            case -76231757:
                if (cleanName.equals(XorString.decode("", ""))) {
                    return R.drawable.server_icon_6;
                }
                break;
            case -68748344:
                if (cleanName.equals(XorString.decode("", ""))) {
                    return R.drawable.server_icon_24;
                }
                break;
            case 100346167:
                if (cleanName.equals(XorString.decode("", ""))) {
                    return R.drawable.server_icon_8;
                }
                break;
            case 100522147:
                if (cleanName.equals(XorString.decode("", ""))) {
                    return R.drawable.server_icon_11;
                }
                break;
            case 100893702:
                if (cleanName.equals(XorString.decode("", ""))) {
                    return R.drawable.server_icon_12;
                }
                break;
            case 102236330:
                if (cleanName.equals(XorString.decode("", ""))) {
                    return R.drawable.server_icon_13;
                }
                break;
            case 933923200:
                if (cleanName.equals(XorString.decode("", ""))) {
                    return R.drawable.server_icon_1;
                }
                break;
            case 998538147:
                if (cleanName.equals(XorString.decode("", ""))) {
                    return R.drawable.server_icon_20;
                }
                break;
            case 1344978149:
                if (cleanName.equals(XorString.decode("", ""))) {
                    return R.drawable.server_icon_25;
                }
                break;
            case 1698200208:
                if (cleanName.equals(XorString.decode("", ""))) {
                    return R.drawable.server_icon_14;
                }
                break;
            case 2058918983:
                if (cleanName.equals(XorString.decode("", ""))) {
                    return R.drawable.server_icon_9;
                }
                break;
        }
        // Reached for any name matching no keyword, so the method always returns a drawable ID.
        return R.drawable.server_icon_default;
    }
}
