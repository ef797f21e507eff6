package helper;

import app.ads.helper.NetworkHelper;

import com.android.installreferrer.api.ReferrerDetails;

import org.json.JSONException;
import org.json.JSONObject;

/** The start's install-referrer task (App.onCreate holds its body): the attribution event it builds. */
public final class LaunchTasks {
    public static final LaunchTasks INSTANCE = new LaunchTasks();

    /** The attribution event: the report envelope with the referrer and its click and install times. */
    public static JSONObject toJson(LaunchTasks tasks, ReferrerDetails details) throws JSONException {
        JSONObject event = NetworkHelper.INSTANCE.newPayload();
        event.put("referrer", details.getInstallReferrer());
        event.put("click_time", details.getReferrerClickTimestampSeconds());
        event.put("install_time", details.getInstallBeginTimestampSeconds());
        return event;
    }

    /** Called last in App.onCreate; nothing in the app shows work of its own here. */
    public final void start() {
    }
}
