/*
 * Dialog button handler that closes the dialog, records the chosen position in ServerStore, passes
 * the profile to MainActivity's companion and finishes the tab activity.
 */
package app.talvano.ui;

import android.app.Activity;
import android.content.DialogInterface;

import com.model.talvano.MainActivity;
import com.model.talvano.controller.TabActivity;

import ads.ServerStore;

import login.model.UserProfile;

public final class LevelConfirmClickListener implements DialogInterface.OnClickListener {
    public final TabActivity tabActivity;
    public final UserProfile userProfile;
    public final int position;

    public LevelConfirmClickListener(TabActivity tabActivity, UserProfile userProfile, int position) {
        this.tabActivity = tabActivity;
        this.userProfile = userProfile;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Activity tabActivity = this.tabActivity;
        UserProfile userProfile = this.userProfile;
        int position = this.position;
        // Dismissing first keeps the dialog from outliving the activity that finish closes below.
        dialogInterface.dismiss();
        // Remember the chosen item and hand the profile to the main screen
        ServerStore.selectedIndex = position;
        MainActivity.Companion.selectProfile(userProfile);
        // Finishing last means the store and the profile are updated before TabActivity goes away.
        tabActivity.finish();
    }
}
