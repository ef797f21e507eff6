package app.ads.helper;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import app.agreement.XorText;
import app.binding.DrawerBinding;

import nbhhb.zgghonn_2;

public final class DrawerLockListener implements DrawerLayout.zb_2 {
    public final DrawerBinding owner;

    public DrawerLockListener(DrawerBinding owner) {
        this.owner = owner;
    }

    // unlocks the drawer
    @Override
    public void gononhh(View view) {
        XorText.decode("", "");
        owner.drawerLayout.setDrawerLockMode(0);
    }

    @Override
    public void nnzzzhh(View view, float slideOffset) {
        zgghonn_2.bz(view, XorText.decode("", ""));
    }

    // locks the drawer closed
    @Override
    public void zb(View view) {
        XorText.decode("", "");
        owner.drawerLayout.setDrawerLockMode(1);
    }

    @Override
    public void zbzoz(int state) {}
}
