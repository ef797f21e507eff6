/*
 * Holds the integer that AnimatedValueListener drives from an animator, starting at 0, plus a
 * connection flag in LiveData that has no initial value.
 */
package app.init;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class ClockViewModel extends ViewModel {
    public final ObservableInt animatedValue = new ObservableInt(0);
    public final MutableLiveData<Boolean> connected = new MutableLiveData<>();
}
