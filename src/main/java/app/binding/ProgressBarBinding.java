/*
 * Binds a ProgressBar to an observable integer on a ClockViewModel. setProgressItem and changes of
 * that integer each set a dirty bit and request a rebind; executeBindings takes and clears the
 * bits under the lock, re-registers the listener on the current integer and copies its value into
 * the bar.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.init.ClockViewModel;

import com.talvano.fast.pro.R;

public class ProgressBarBinding extends ProgressBaseBinding {

    /**
     * Bits: 1 the observed integer changed, 2 a new ClockViewModel was set, 4 the initial pass set
     * in the constructor.
     */
    public long mDirtyFlags = -1L;

    public final ProgressBar mboundView1;

    public ProgressBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // No id table is needed: slot 0 is the root layout and slot 1 the tagged ProgressBar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null));
    }

    private ProgressBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int progressItemTimeProgressGet = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a change that lands during the pass set a fresh bit and
            // cause another pass.
            mDirtyFlags = 0;
        }
        ClockViewModel progressItem = mProgressItem;
        androidx.databinding.ObservableInt timeProgress = null;

        if ((dirtyFlags & 7) != 0) {

            if ((dirtyFlags & 7) != 0) {
                    if (progressItem != null) {
                        // read progressItem.timeProgress
                        timeProgress = progressItem.animatedValue;
                    }
                // Registers as local field 0 so onFieldChange hears of new values; a null field
                // drops the earlier listener.
                updateRegistration(0, timeProgress);

                if (timeProgress != null) {
                    // read the value of progressItem.timeProgress
                    progressItemTimeProgressGet = timeProgress.get();
                }
            }
        }
        if ((dirtyFlags & 7) != 0) {
            // A null item or integer leaves the value at 0, so the bar is reset to 0 rather than
            // kept at its old progress; an animatedValue holding 40 gives setProgress(40).
            this.mboundView1.setProgress(progressItemTimeProgressGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setProgressItem(ClockViewModel ProgressItem) {
        this.mProgressItem = ProgressItem;
        synchronized(this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                androidx.databinding.ObservableInt progressItemTimeProgress = (androidx.databinding.ObservableInt) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
}
