/*
 * Fetches the server list once, parses each JSON entry into a UserProfile, and replaces
 * ServerStore.servers only when the whole fetch and parse succeed, so any failure leaves the
 * previous list in place.
 */
package app.ads.helper;

import ads.ServerStore;

import continuation.Continuation;

import coroutine.SuspendLambda;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import login.model.UserProfile;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import runtime.CoroutineSupport;

/** Started with the app on the background dispatcher: loads the server list from the app's server. */
public final class InitConfigureCoroutine extends SuspendLambda implements Function2 {

    public InitConfigureCoroutine(Continuation<? super InitConfigureCoroutine> completion) {
        super(2, (Continuation) completion);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Runs the body directly on the calling thread, so the blocking network call below
        // occupies whichever thread invokes it.
        return new InitConfigureCoroutine((Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation) new InitConfigureCoroutine((Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSupport.throwOnFailure(result);
        // try-with-resources closes the response whether parsing succeeds or throws.
        try (Response response = new OkHttpClient().newCall(
                new Request.Builder().url(NetworkHelper.server() + "/servers").build()).execute()) {
            // {"servers": [{"headline", "subheadline", "host", "port", "password", "method"}, ...]}
            JSONArray array = new JSONObject(response.body().string()).getJSONArray("servers");
            // The list is filled locally, so a parse error part-way through leaves
            // ServerStore.servers untouched.
            List<UserProfile> servers = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject server = array.getJSONObject(i);
                // Missing keys don't throw: optString and optInt fall back to defaults, so an
                // entry without a port gets port 0.
                servers.add(new UserProfile(server.optString("headline"), server.optString("subheadline"),
                        server.optString("host"), server.optInt("port"), server.optString("password"),
                        server.optString("method")));
            }
            ServerStore.servers = servers;
        } catch (Exception e) {
            // no server list this start
        }
        return Unit.INSTANCE;
    }
}
