/*
 * Abstract base holding the tab UserProfile and selected flag that TabButtonBinding reads when it
 * rebinds.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import login.model.UserProfile;

public abstract class TabItemBinding extends ViewDataBinding {

    public final static int INIT_MARKER = 0;
    public UserProfile mTab;
    /**
     * Boxed Boolean, so it can be null; TabButtonBinding treats null as not selected.
     */
    public Boolean mSelected;

    public TabItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setTab(UserProfile tab);

    public abstract void setSelected(Boolean selected);
}
