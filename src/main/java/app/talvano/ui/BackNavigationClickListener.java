/*
 * Routes one click to one of three targets chosen at construction. Each constructor stores its
 * argument in target and records a kind, and onClick switches on kind to cast target back to that
 * type. Kind and target are final and are always set together, so the casts match.
 */
package app.talvano.ui;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.model.talvano.controller.EndActivity;
import com.model.talvano.controller.TabActivity;

import app.binding.NavDrawerBinding;

/**
 * Shared click handler: kind 0 and 1 go back in the given activity,
 * any other kind opens the left drawer of the given binding.
 */
public final class BackNavigationClickListener implements View.OnClickListener {
    /**
     * Set only by the constructors: 0 for EndActivity, 1 for TabActivity, 2 for NavDrawerBinding.
     */
    public final int kind;
    public final Object target;

    public BackNavigationClickListener(EndActivity target) {
        kind = 0;
        this.target = target;
    }

    public BackNavigationClickListener(TabActivity target) {
        kind = 1;
        this.target = target;
    }

    public BackNavigationClickListener(NavDrawerBinding target) {
        kind = 2;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    EndActivity endActivity = (EndActivity) this.target;
                    endActivity.onBackPressed();
                    return;
                }
            case 1:
                {
                    TabActivity tabActivity = (TabActivity) this.target;
                    tabActivity.onBackPressed();
                    return;
                }
            default:
                {
                    // Reached for kind 2, and for any kind other than 0 or 1, so target is treated
                    // as a binding here.
                    NavDrawerBinding binding = (NavDrawerBinding) this.target;
                    DrawerLayout drawerLayout = binding.drawerLayout;
                    // Gravity 3 is the left edge
                    drawerLayout.openDrawer(3, true);
                    return;
                }
        }
    }
}
