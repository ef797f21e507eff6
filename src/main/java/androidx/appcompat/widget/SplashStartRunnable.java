package androidx.appcompat.widget;

import android.animation.ValueAnimator;

import com.model.talvano.controller.UpActivity;

import app.init.AnimatedValueListener;
import app.init.ClockViewModel;
import app.init.InitDataCoroutine;
import starters.Starter;
import support.ViewModelScope;

/** The splash screen's start, once its views are laid out: the progress animation and the wait before the main screen. */
public final class SplashStartRunnable implements Runnable {
    public final UpActivity activity;

    public SplashStartRunnable(UpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ClockViewModel model = activity.getViewModel();
        // the start-up waits 10 s at most; it ends the animation when it is done
        ValueAnimator animator = ValueAnimator.ofInt(0, 100);
        animator.setDuration(10000L);
        animator.addUpdateListener(new AnimatedValueListener(model));
        animator.start();
        Starter.start(ViewModelScope.get(model), null, 0, new InitDataCoroutine(animator, model, null), 3, null);
    }
}
