package app.ads.helper;

import android.app.Application;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import util.AppContextHolder;

/** Posts the app's reports and events to the app's server, whose address is the setting "app.server". */
public final class NetworkHelper {
    public static final NetworkHelper INSTANCE = new NetworkHelper();
    // the address the config fetch answered with (ConfigUtils)
    public static String baseUrl = "";

    private static final OkHttpClient client = new OkHttpClient();
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    /** The app server's address, e.g. http://127.0.0.1:8080 (system property app.server). */
    public static String server() {
        return System.getProperty("app.server", "");
    }

    /** The envelope every report carries: who sends it. */
    public final JSONObject newPayload() throws JSONException {
        Application app = AppContextHolder.app;
        JSONObject payload = new JSONObject();
        payload.put("device", DeviceIdHelper.getDeviceIdHash(app));
        payload.put("package", app.getPackageName());
        payload.put("country", ConfigUtils.country);
        return payload;
    }

    /** Posts body to the server's events; on a failure or an error answer, again while retries are left. */
    public final void post(JSONObject body, int retry, Function1<? super Boolean, Unit> callback) {
        HttpUrl url = HttpUrl.parse(server() + "/events");
        if (url == null) {
            if (callback != null) callback.invoke(false);
            return;
        }
        Request request = new Request.Builder().url(url).post(RequestBody.create(body.toString(), JSON)).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                again();
            }

            @Override
            public void onResponse(Call call, Response response) {
                response.close();
                if (!response.isSuccessful()) {
                    again();
                } else if (callback != null) {
                    callback.invoke(true);
                }
            }

            private void again() {
                if (retry > 0) {
                    post(body, retry - 1, callback);
                } else if (callback != null) {
                    callback.invoke(false);
                }
            }
        });
    }

    // post(body, retry = 3, callback = null); bits 2 and 4 of mask: retry, callback left at their defaults
    public static void postWithRetry(NetworkHelper helper, JSONObject body, int retry,
                                     Function1<? super Boolean, Unit> callback, int mask) {
        helper.post(body, (mask & 2) != 0 ? 3 : retry, (mask & 4) != 0 ? null : callback);
    }

    /** Sends the install attribution event; once the server takes it, it is not sent again. */
    public final void sendEvent(JSONObject event) {
        post(event, 3, sent -> {
            if (sent) PrefsStore.editor.putBoolean(PrefsStore.REFERRER_SENT, true).commit();
            return Unit.INSTANCE;
        });
    }
}
