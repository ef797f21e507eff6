/*
 * Abstract base for a data-binding class that exposes a back-button image view and holds a
 * TabActivity.ItemAdapter, which a subclass such as ListActivityBinding installs on its list
 * through setTab.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.model.talvano.controller.TabActivity;

public abstract class ActivityBackBinding extends ViewDataBinding {

    public final AppCompatImageView backButton;

    public final static int INIT_MARKER = 0;
    public TabActivity.ItemAdapter mTab;

    public ActivityBackBinding(Object bindingComponent, View root, int localFieldCount,
        AppCompatImageView backButton) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
    }

    public abstract void setTab(TabActivity.ItemAdapter tab);
}
