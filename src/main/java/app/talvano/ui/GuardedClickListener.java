/*
 * Click handler for one list row. It forwards the row's profile and position to the adapter's
 * onItemClick callback unless that profile is the currently selected server.
 */
package app.talvano.ui;

import android.view.View;

import com.model.talvano.controller.TabActivity;

import ads.ServerStore;

import checks.Checks;

import login.model.UserProfile;

public final class GuardedClickListener implements View.OnClickListener {
    public final UserProfile userProfile;
    public final TabActivity.ItemAdapter itemAdapter;
    public final int position;

    public GuardedClickListener(UserProfile userProfile, TabActivity.ItemAdapter itemAdapter, int position) {
        this.userProfile = userProfile;
        this.itemAdapter = itemAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        UserProfile userProfile = this.userProfile;
        TabActivity.ItemAdapter itemAdapter = this.itemAdapter;
        int position = this.position;
        // Ignore clicks on the profile that is already selected
        if (!ServerStore.INSTANCE.isActive() || !Checks.areEqual(ServerStore.selectedServer.host, userProfile.host)) {
            itemAdapter.onItemClick.invoke(userProfile, position);
        }
    }
}
