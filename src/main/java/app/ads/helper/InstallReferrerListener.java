package app.ads.helper;

import android.content.SharedPreferences;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

import app.agreement.XorText;

import nbhhb.zgghonn_2;

import org.json.JSONObject;

public final class InstallReferrerListener implements InstallReferrerStateListener {
    public final InstallReferrerClient client;
    public final ReferrerConfig config;

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        InstallReferrerClient client = this.client;
        ReferrerConfig config = this.config;
        if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
            try {
                AppPrefs prefs = AppPrefs.INSTANCE;
                ReferrerDetails details = client.getInstallReferrer();
                String referrer = "";
                if (details != null) {
                    String value = details.getInstallReferrer();
                    if (value != null) {
                        referrer = value;
                    }
                }
                zgghonn_2.bz(referrer, XorText.decode("", ""));
                SharedPreferences.Editor editor = AppPrefs.editor;
                editor.putString(XorText.decode("", ""), referrer);
                editor.commit();
                Tracker.sync();
                ReferrerDetails referrerDetails = client.getInstallReferrer();
                zgghonn_2.ozhbo(referrerDetails, XorText.decode("", ""));
                JSONObject object = ReferrerConfig.toJson(config, referrerDetails);
                String json = object.toString();
                zgghonn_2.ozhbo(json, XorText.decode("", ""));
                zgghonn_2.bz(json, XorText.decode("", ""));
                editor.putString(XorText.decode("", ""), json);
                editor.commit();
                AttributionHelper.Referrer.submit(object);
            } catch (Throwable e) {
                zgghz.zbzoz_2.zbzoz(e);
            }
        }
    }

    public InstallReferrerListener(InstallReferrerClient client, ReferrerConfig config) {
        this.client = client;
        this.config = config;
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {}
}
