/*
 * Abstract binding for a navigation drawer screen, holding its drawer, toolbar icons, ad container
 * and the title, version, email, rate and share texts as final fields, plus a MainViewModel. It
 * contains no binding logic: the constructor only forwards the local field count to
 * ViewDataBinding and stores the views it receives, and setModel is left to a concrete subclass.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.init.MainViewModel;

public abstract class NavDrawerBinding extends ViewDataBinding {

    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    public final androidx.appcompat.widget.AppCompatImageView menuIcon;
    public final androidx.appcompat.widget.AppCompatImageView closeIcon;
    public final androidx.appcompat.widget.AppCompatImageView profileIcon;
    public final FrameLayout adContainer;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatImageView serverIcon;
    public final androidx.appcompat.widget.AppCompatImageView settingsIcon;
    public final androidx.appcompat.widget.AppCompatTextView versionText;
    public final androidx.appcompat.widget.AppCompatTextView emailText;
    public final androidx.appcompat.widget.AppCompatTextView rateText;
    public final androidx.appcompat.widget.AppCompatTextView shareText;

    public final static int DIRTY_NONE = 0;
    /**
     * Public and mutable, unlike the views; nothing in this class assigns it, so it holds whatever
     * a subclass or caller stores.
     */
    public MainViewModel model;

    /**
     * Subclasses pass each view in from their mapped bindings array; once stored here the views
     * are fixed for the lifetime of the binding.
     */
    public NavDrawerBinding(Object bindingComponent, View root, int localFieldCount,
        androidx.drawerlayout.widget.DrawerLayout drawerLayout,
        androidx.appcompat.widget.AppCompatImageView menuIcon,
        androidx.appcompat.widget.AppCompatImageView closeIcon,
        androidx.appcompat.widget.AppCompatImageView profileIcon,
        FrameLayout adContainer,
        androidx.appcompat.widget.AppCompatImageView shareIcon,
        androidx.appcompat.widget.AppCompatTextView titleText,
        androidx.appcompat.widget.AppCompatImageView serverIcon,
        androidx.appcompat.widget.AppCompatImageView settingsIcon,
        androidx.appcompat.widget.AppCompatTextView versionText,
        androidx.appcompat.widget.AppCompatTextView emailText,
        androidx.appcompat.widget.AppCompatTextView privacyText,
        androidx.appcompat.widget.AppCompatTextView rateText,
        androidx.appcompat.widget.AppCompatTextView shareText) {
        super(bindingComponent, root, localFieldCount);
        this.drawerLayout = drawerLayout;
        this.menuIcon = menuIcon;
        this.closeIcon = closeIcon;
        this.profileIcon = profileIcon;
        this.adContainer = adContainer;
        this.titleText = titleText;
        this.serverIcon = serverIcon;
        this.settingsIcon = settingsIcon;
        this.versionText = versionText;
        this.emailText = emailText;
        this.rateText = rateText;
        this.shareText = shareText;
    }

    /**
     * Gives callers one typed entry point to supply the MainViewModel regardless of which layout
     * variant is bound.
     */
    public abstract void setModel(MainViewModel model);
}
