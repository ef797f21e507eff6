package app.init;

import android.animation.ValueAnimator;

import androidx.databinding.nzzbzoo_2;

public final class AnimatedValueListener implements ValueAnimator.AnimatorUpdateListener {
    public final ClockViewModel viewModel;

    public AnimatedValueListener(ClockViewModel clockViewModel) {
        this.viewModel = clockViewModel;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        ClockViewModel clockViewModel = this.viewModel;
        nzzbzoo_2 observable = clockViewModel.animatedValue;
        Object animatedValue = valueAnimator.getAnimatedValue();
        int intValue = ((Integer) animatedValue).intValue();
        if (intValue != observable.hhhzz) {
            observable.hhhzz = intValue;
            observable.gononhh();
        }
    }
}
