/*
 * Binds a list screen: the stored ItemAdapter is set on the RecyclerView whenever setTab is called
 * or the binding is first built. setTab records the adapter, sets dirty bit 1 and requests a
 * rebind; the constructor sets bit 2; executeBindings clears both under the lock and reapplies the
 * adapter if either was set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvano.fast.pro.R;
import com.model.talvano.controller.TabActivity;

public class ListActivityBinding extends ActivityBackBinding {

    public long mDirtyFlags = -1L;

    public final RecyclerView recyclerView;

    public ListActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 the root layout, 1 the tagged RecyclerView, 2 the back button found
        // through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sViewsWithIds));
    }
    private ListActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since the adapter is a plain value with nothing to observe;
        // onFieldChange therefore always returns false.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 2);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TabActivity.ItemAdapter tab = mTab;

        // Mask 3 covers bit 1 (setTab) and bit 2 (initial pass); a null adapter is passed through,
        // leaving the list without one.
        if ((dirtyFlags & 3) != 0) {
            this.recyclerView.setAdapter(tab);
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
    public void setTab(TabActivity.ItemAdapter Tab) {
        this.mTab = Tab;
        synchronized(this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
