/*
 * Abstract base holding the ClockViewModel for a progress binding; ProgressBarBinding implements
 * setProgressItem.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.init.ClockViewModel;

public abstract class ProgressBaseBinding extends ViewDataBinding {

    public final static int INIT_MARKER = 0;
    /**
     * Stored by setProgressItem and read at the start of each executeBindings pass.
     */
    public ClockViewModel mProgressItem;

    public ProgressBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setProgressItem(ClockViewModel progressItem);
}
