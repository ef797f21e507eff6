/*
 * Binds a layout whose title text follows an observable string, linkText, on a ServerLinkModel;
 * the back, bg, icon and ads views are only looked up by id and passed to the base class.
 * Construction, setViewModel and changes of that string each set a bit in mDirtyFlags and request
 * a rebind, and executeBindings consumes the bits and writes the text.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.init.ServerLinkModel;

import com.talvano.fast.pro.R;

public class AdsLayoutBinding extends DrawerMenuBindingBase {

    /**
     * Bits: 1 means the observed string changed, 2 means a new view model was set, 4 is the full
     * initial pass set by the constructor.
     */
    public long mDirtyFlags = -1L;

    public final AppCompatTextView titleText;

    public AdsLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a six-slot array: slot 0 is the root layout, slot 1 the tagged title
        // text, and slots 2 to 5 come from the id table below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sViewsWithIds));
    }
    private AdsLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (FrameLayout) bindings[5]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText = (AppCompatTextView) bindings[1];
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.bg, 3);
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(R.id.layout_ads, 5);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        androidx.databinding.ObservableField viewModelHeadlineText = null;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that arrives during the
            // pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ServerLinkModel viewModel = mViewModel;
        java.lang.String viewModelHeadlineTextGet = null;

        if ((dirtyFlags & 7) != 0) {

                if (viewModel != null) {
                    // read viewModel.headlineText
                    viewModelHeadlineText = viewModel.linkText;
                }
            // Listens to the current string field as local field 0, so its changes reach
            // onFieldChange; with a null field any earlier listener is dropped.
            updateRegistration(0, viewModelHeadlineText);

                if (viewModelHeadlineText != null) {
                    // read the value of viewModel.headlineText
                    viewModelHeadlineTextGet = (java.lang.String) viewModelHeadlineText.get();
                }
        }
        // Mask 7 covers all three bits: after setViewModel alone the flags are 2, 2 & 7 is nonzero
        // and the text is rewritten, becoming null when there is no view model.
        if ((dirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelHeadlineTextGet);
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
    public void setViewModel(ServerLinkModel ViewModel) {
        this.mViewModel = ViewModel;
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
                androidx.databinding.ObservableField viewModelHeadline = (androidx.databinding.ObservableField) object;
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
