/*
 * Maps layout resource ids to generated binding classes for the data binding framework. LAYOUTS
 * turns each of six layouts into a case number. The single-view getDataBinder checks the root
 * view's tag for that case and builds the matching binding. Unknown layouts yield null.
 * collectDependencies adds the library's base adapters mapper, so its layouts are resolved too.
 */
package com.model.talvano;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvano.fast.pro.R;

import java.util.ArrayList;
import java.util.List;

import app.binding.AdsLayoutBinding;
import app.binding.DrawerMenuBinding;
import app.binding.ListActivityBinding;
import app.binding.ProgressBarBinding;
import app.binding.RootOnlyBinding;
import app.binding.TabButtonBinding;
import app.agreement.XorText;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keys are layout resource ids and values run from 1 to 6. SparseIntArray.get returns 0 for a
     * missing key, and both getDataBinder methods read that as a layout this mapper does not
     * handle.
     */
    public static final SparseIntArray LAYOUTS = new SparseIntArray(6);

    static {
        LAYOUTS.put(R.layout.activity_end, 1);
        LAYOUTS.put(R.layout.activity_main, 2);
        LAYOUTS.put(R.layout.activity_tab, 3);
        LAYOUTS.put(R.layout.activity_up, 4);
        LAYOUTS.put(R.layout.item_tab, 5);
        LAYOUTS.put(R.layout.loading_dialog, 6);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int hashInt) {
        // Only the first view of the array is checked. A known layout whose first view has no tag
        // throws. Every other input, including a null, empty or unknown array, reaches the final
        // return of null, so no binding is built from an array here.
        if (views != null && views.length != 0) {
            if (LAYOUTS.get(hashInt) > 0 && views[0].getTag() == null) {
                throw new RuntimeException(XorText.xor("", "")
                );
            }
        }

        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, activity_tab gives case 3 and ends in a ListActivityBinding, while an id
        // absent from LAYOUTS gives 0 and returns null before the tag is read.
        int tag = LAYOUTS.get(layoutId);
        if (tag <= 0) {
            return null;
        }

        Object tagObj = view.getTag();
        // A known layout must have a tagged root; without one the method fails instead of
        // returning null.
        if (tagObj == null) {
            throw new RuntimeException(XorText.xor("", "")
            );
        }

        switch (tag) {
            case 1:
                // Each case compares the tag with the value expected for that layout. On a
                // mismatch it throws IllegalArgumentException with the actual tag appended, so a
                // view whose tag does not match is not wrapped.
                if (!XorText.xor("", "").equals(tagObj)) {
                    throw new IllegalArgumentException(
                            XorText.xor("", "") + tagObj
                    );
                }
                return new AdsLayoutBinding(component, view);

            case 2:
                if (!XorText.xor("", "").equals(tagObj)) {
                    throw new IllegalArgumentException(
                            XorText.xor("", "") + tagObj
                    );
                }
                return new DrawerMenuBinding(component, view);

            case 3:
                if (!XorText.xor("", "").equals(tagObj)) {
                    throw new IllegalArgumentException(
                            XorText.xor("", "") + tagObj
                    );
                }
                return new ListActivityBinding(component, view);

            case 4:
                if (!XorText.xor("", "").equals(tagObj)) {
                    throw new IllegalArgumentException(
                            XorText.xor("", "") + tagObj
                    );
                }
                return new ProgressBarBinding(component, view);

            case 5:
                if (!XorText.xor("", "").equals(tagObj)) {
                    throw new IllegalArgumentException(
                            XorText.xor("", "") + tagObj
                    );
                }
                return new TabButtonBinding(component, view);

            case 6:
                if (!XorText.xor("", "").equals(tagObj)) {
                    throw new IllegalArgumentException(
                            XorText.xor("", "") + tagObj
                    );
                }
                return new RootOnlyBinding(component, view);
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        // Listing this mapper as a dependency lets the framework also resolve layouts that are not
        // in LAYOUTS.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
