/*
 * Binds one tab button to a UserProfile and a selected flag. setSelected and setTab each set their
 * own dirty bit and request a rebind; executeBindings reads both values, then updates only the
 * views whose inputs changed: background and indicator for selection, icon and label for the tab.
 * The constructor sets an initial bit that makes the first pass update everything.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.agreement.XorText;
import app.ads.helper.ConfigUtils;
import login.model.UserProfile;
import androidx.appcompat.content.res.AppCompatResources;

import com.talvano.fast.pro.R;

import util.BindingUtils;

public class TabButtonBinding extends TabItemBinding {

    /**
     * Bits: 1 selection changed, 2 tab changed, 4 initial pass from the constructor.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout tabLayout;
    public final AppCompatTextView tabLabel;
    public final AppCompatImageView tabIndicator;
    public final AppCompatImageView tabIcon;

    public TabButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four tagged slots with no id table: 0 the layout, 1 the icon, 2 the label, 3 the
        // indicator.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null));
    }

    private TabButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        tabLayout = (LinearLayout) bindings[0];
        tabLayout.setTag(null);
        tabIcon = (AppCompatImageView) bindings[1];
        tabIcon.setTag(null);
        tabLabel = (AppCompatTextView) bindings[2];
        tabLabel.setTag(null);
        tabIndicator = (AppCompatImageView) bindings[3];
        tabIndicator.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean selected = mSelected;
        UserProfile tab = mTab;

        boolean isSelected = false;
        Drawable tabBackground = null;
        boolean tabIndicatorVisibility = false;

        if ((dirtyFlags & 5) != 0) {

            // A null mSelected leaves isSelected false, so an unset selection renders as not
            // selected.
            if (selected != null) {
                // read selected
                isSelected = selected;
            }
            if ((dirtyFlags & 5) != 0) {
                if (isSelected) {
                        dirtyFlags |= 16L;
                        dirtyFlags |= 64L;
                }
                else {
                        dirtyFlags |= 8L;
                        dirtyFlags |= 32L;
                }
            }
        // Picks the selected or plain tab background drawable; the indicator is shown only when
        // selected and is set GONE otherwise, so it takes no space.
        tabBackground = AppCompatResources.getDrawable(tabLayout.getContext(), isSelected ? R.drawable.tab_select_background : R.drawable.tab_background);
        tabIndicatorVisibility = isSelected ? true : false;
        }
        int iconResId = 0;
        java.lang.String labelText = null;

        if ((dirtyFlags & 6) != 0) {

                // With a null tab the icon resource stays 0 and the label null; tab.subheadline
                // must be non-null because its length is read directly. ConfigUtils resolves the
                // icon from the headline string, so two tabs with the same headline get the same
                // icon.
                if (tab != null) {
                    // read the icon for tab.headline
                    iconResId = ConfigUtils.instance.getIconResId(tab.headline);
                    // read tab.headline
                    String headline = tab.headline;
                    // read tab.subheadline.length()
                    int tabSubheadlineLength = tab.subheadline.length();
                    // read tab.subheadline.length() > 0
                    boolean tabSubheadlineLengthGreaterThanZero = tabSubheadlineLength > 0;

                    // headline, followed by the subheadline (with a separator when the subheadline is not empty)
                    labelText = BindingUtils.concat(headline, tabSubheadlineLengthGreaterThanZero ? BindingUtils.concat(XorText.xor("", ""), tab.subheadline) : tab.subheadline);
                }
        }
        // Mask 5 means selection or initial pass. Example: setSelected(true) alone gives flags 1;
        // 1 & 5 is nonzero so the background and indicator change, while 1 & 6 is zero so icon and
        // label are left alone.
        if ((dirtyFlags & 5) != 0) {
            this.tabLayout.setBackground(tabBackground);
            this.tabIndicator.setVisibility(((tabIndicatorVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        // Mask 6 means tab or initial pass, so a new tab rewrites icon and label but not the
        // selection styling.
        if ((dirtyFlags & 6) != 0) {
            BindingUtils.applyString(this.tabIcon, XorText.xor("", ""));
            this.tabIcon.setImageResource(iconResId);
            TextViewBindingAdapter.setText(this.tabLabel, labelText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override public void setSelected(Boolean Selected) {
        this.mSelected = Selected;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override public void setTab(UserProfile Tab) {
        this.mTab = Tab;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
