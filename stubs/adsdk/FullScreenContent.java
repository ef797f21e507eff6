// Stand-in for the Google Mobile Ads SDK's full-screen ad presenter (interstitial and app open): show() covers the
// activity with a dialog, runs the content callback (showed, clicked, dismissed, failed to show) and the paid event.
package adsdk;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.widget.TextView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import adkit.Loader;
import events.Payload;

public final class FullScreenContent {
    public final String adUnitId;
    public final Loader info = new Loader();
    public FullScreenContentCallback callback;
    public Payload paidListener;
    private boolean shown;
    private boolean closed;

    public FullScreenContent(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void show(Activity activity) {
        if (shown || activity.isFinishing() || activity.isDestroyed()) {
            if (callback != null) {
                callback.onAdFailedToShowFullScreenContent(new AdError(shown ? "The ad has already been shown." : "The activity is gone."));
            }
            return;
        }
        shown = true;
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView view = new TextView(activity);
        view.setGravity(Gravity.CENTER);
        view.setText(AdNetwork.text("gma.headline", "Ad") + "\n" + adUnitId);
        view.setBackground(AdNetwork.image(adUnitId));
        view.setOnClickListener(v -> {
            if (callback != null) {
                callback.onAdClicked();
            }
        });
        dialog.setContentView(view);
        dialog.setOnDismissListener(d -> closed());
        dialog.show();
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
        }
        AdNetwork.paid(paidListener);
        // Unlike the real SDK, where the user closes the ad, this stub dismisses the dialog by
        // itself after gma.show_ms (3000 by default); a negative value leaves it up until it is
        // dismissed some other way.
        long stay = AdNetwork.number("gma.show_ms", 3000);
        if (stay >= 0) {
            AdNetwork.main.postDelayed(() -> {
                if (activity.isDestroyed()) {
                    closed();
                } else {
                    dialog.dismiss();
                }
            }, stay);
        }
    }

    private void closed() {
        if (!closed) {
            closed = true;
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        }
    }
}
