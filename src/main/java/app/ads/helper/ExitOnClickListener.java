/*
 * Dialog button handler that dismisses the dialog, finishes the given activity and then ends the
 * whole process with exit code zero.
 */
package app.ads.helper;

import android.app.Activity;
import android.content.DialogInterface;

import strings.XorString;

public final class ExitOnClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Activity activity = this.activity;
        // Close the dialog and terminate the process
        dialog.dismiss();
        activity.finish();
        System.exit(0);
        // Reached only if System.exit were to return.
        throw new RuntimeException(XorString.decode("", ""));
    }

    public ExitOnClickListener(Activity activity) {
        this.activity = activity;
    }
}
