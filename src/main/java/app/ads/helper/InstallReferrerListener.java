/*
 * Handles the install referrer connection result: on success it stores the referrer string, calls
 * Tracker.sync, builds a JSON event from the referrer details with LaunchTasks.toJson, stores that
 * JSON and sends it through NetworkHelper. Any error in these steps is caught and dropped, and the
 * connection is ended afterwards whatever the response code.
 */
package app.ads.helper;

import android.content.SharedPreferences;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

import app.agreement.XorText;

import helper.LaunchTasks;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class InstallReferrerListener implements InstallReferrerStateListener {
    public final InstallReferrerClient client;
    public final LaunchTasks config;

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        InstallReferrerClient client = this.client;
        LaunchTasks config = this.config;
        // Any other response code skips straight to endConnection with nothing stored.
        if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
            try {
                ReferrerDetails details = client.getInstallReferrer();
                // Null details or a null referrer value are stored as an empty string rather than
                // skipped.
                String referrer = "";
                if (details != null) {
                    String value = details.getInstallReferrer();
                    if (value != null) {
                        referrer = value;
                    }
                }
                Intrinsics.checkNotNullParameter(referrer, XorText.decode("", ""));
                SharedPreferences.Editor editor = PrefsStore.editor;
                editor.putString(PrefsStore.REFERRER, referrer);
                // commit writes synchronously, so the referrer is saved before Tracker.sync runs.
                editor.commit();
                Tracker.sync();
                // getInstallReferrer is called a second time; if it throws now, the referrer saved
                // above stays but no event is saved or sent.
                ReferrerDetails referrerDetails = client.getInstallReferrer();
                Intrinsics.checkNotNullExpressionValue(referrerDetails, XorText.decode("", ""));
                JSONObject object = LaunchTasks.toJson(config, referrerDetails);
                String json = object.toString();
                Intrinsics.checkNotNullExpressionValue(json, XorText.decode("", ""));
                Intrinsics.checkNotNullParameter(json, XorText.decode("", ""));
                editor.putString(PrefsStore.REFERRER_EVENT, json);
                editor.commit();
                NetworkHelper.INSTANCE.sendEvent(object);
            } catch (Throwable e) {
                kotlin.ResultKt.createFailure(e);
            }
        }
        // Runs after success, failure or a non-OK code; the disconnect callback below does
        // nothing.
        client.endConnection();
    }

    public InstallReferrerListener(InstallReferrerClient client, LaunchTasks config) {
        this.client = client;
        this.config = config;
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {}
}
