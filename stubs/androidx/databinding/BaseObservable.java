// Stand-in for the data-binding library's BaseObservable (the data-binding runtime is not served): keeps the
// property-change callbacks and calls them on a change.
package androidx.databinding;

import java.util.ArrayList;
import java.util.List;

public class BaseObservable {

    public interface OnPropertyChangedCallback {
        void onPropertyChanged(BaseObservable sender, int propertyId);
    }

    private final List<OnPropertyChangedCallback> mCallbacks = new ArrayList<>();

    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        mCallbacks.add(callback);
    }

    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        mCallbacks.remove(callback);
    }

    // 0 is the id that stands for every property
    public void notifyChange() {
        notifyPropertyChanged(0);
    }

    public void notifyPropertyChanged(int fieldId) {
        for (OnPropertyChangedCallback callback : new ArrayList<>(mCallbacks)) {
            callback.onPropertyChanged(this, fieldId);
        }
    }
}
