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

    public ListActivityBinding(androidx.databinding.ozhbo_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.bzoonbnn(bindingComponent, root, 3, sViewsWithIds));
    }
    private ListActivityBinding(androidx.databinding.ozhbo_2 bindingComponent, View root, Object[] bindings) {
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
        hz();
    }

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 2);
    }

    @Override
    public void bbh() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TabActivity.ItemAdapter tab = mTab;

        if ((dirtyFlags & 3) != 0) {
            this.recyclerView.setAdapter(tab);
        }
    }

    @Override
    public boolean bhzozozo() {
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
        zb(1);
        super.hz();
    }

    @Override
    public boolean hnhob(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
