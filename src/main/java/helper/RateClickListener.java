/*
 * Handles a dialog button click by dismissing the dialog first, then opening through ConfigUtils
 * the store link that MenuClickListener builds for the held activity.
 */
package helper;

import android.app.Activity;
import android.content.DialogInterface;

import agreement.MenuClickListener;
import app.ads.helper.ConfigUtils;

/** The exit dialog's rate button: opens the app's store page. */
public final class RateClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public RateClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        ConfigUtils.instance.openLink(activity, MenuClickListener.storeLink(activity));
    }
}
