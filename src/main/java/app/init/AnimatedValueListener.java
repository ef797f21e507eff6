/*
 * Copies each integer frame of a ValueAnimator into the view model's observable animated value, so
 * that bound views follow the animation. The animator must produce Integer values, or the cast
 * fails.
 */
package app.init;

import android.animation.ValueAnimator;

import androidx.databinding.ObservableInt;

public final class AnimatedValueListener implements ValueAnimator.AnimatorUpdateListener {
    public final ClockViewModel viewModel;

    public AnimatedValueListener(ClockViewModel clockViewModel) {
        this.viewModel = clockViewModel;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        ClockViewModel clockViewModel = this.viewModel;
        ObservableInt observable = clockViewModel.animatedValue;
        Object animatedValue = valueAnimator.getAnimatedValue();
        int intValue = ((Integer) animatedValue).intValue();
        // The value is set only when it changes, so repeated frames such as 42 followed by 42 send
        // no extra binding notifications.
        if (intValue != observable.get()) {
            observable.set(intValue);
        }
    }
}
