/*
 * Keeps a navigation drawer locked shut while closed by switching the lock mode on the binding's
 * DrawerLayout from the drawer's own open and close callbacks.
 */
package app.ads.helper;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import app.agreement.XorText;
import app.binding.NavDrawerBinding;

import kotlin.jvm.internal.Intrinsics;

public final class DrawerLockListener implements DrawerLayout.DrawerListener {
    public final NavDrawerBinding owner;

    public DrawerLockListener(NavDrawerBinding owner) {
        this.owner = owner;
    }

    // unlocks the drawer
    @Override
    public void onDrawerOpened(View view) {
        XorText.decode("", "");
        // Mode 0 is DrawerLayout.LOCK_MODE_UNLOCKED, so the user can swipe the open drawer shut.
        owner.drawerLayout.setDrawerLockMode(0);
    }

    @Override
    public void onDrawerSlide(View view, float slideOffset) {
        Intrinsics.checkNotNullParameter(view, XorText.decode("", ""));
    }

    // locks the drawer closed
    @Override
    public void onDrawerClosed(View view) {
        XorText.decode("", "");
        // Mode 1 is LOCK_MODE_LOCKED_CLOSED, so swipe gestures cannot reopen the drawer; only code
        // can open it.
        owner.drawerLayout.setDrawerLockMode(1);
    }

    @Override
    public void onDrawerStateChanged(int state) {}
}
