/*
 * Base activity that, in onCreate, rescales the shared display metrics to the screen height, then
 * asks the subclass for its binding, shows the binding's root view and calls initViews. Subclasses
 * supply createBinding and initViews. getBinding works only after onCreate has stored the binding,
 * and isResumed is true only between onResume and the next onPause or onStop.
 */
package app.ads.helper;

import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.databinding.ViewDataBinding;

import com.model.talvano.controller.UpActivity;

import androidx.appcompat.app.AppCompatActivity;
import app.agreement.XorText;

import runtime.Checks;

/** Base activity with the binding lifecycle wired. */
public abstract class BaseBindingActivity<H extends ViewDataBinding> extends AppCompatActivity {
    public H binding;
    public boolean isResumed = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (!(this instanceof UpActivity)) {
            // scale the density so layouts fit a 760-unit-high screen
            Checks.requireNotNull(this, XorText.xor(
                    "", ""));
            DisplayMetrics dm = getResources().getDisplayMetrics();
            // Example: a 1520-pixel-tall screen gives density 2.0, scaledDensity 2.0 and
            // densityDpi 320, while a 760-pixel screen keeps 1.0 and 160.
            float wd = dm.heightPixels / 760f;
            dm.density = wd;
            dm.scaledDensity = wd;
            dm.densityDpi = (int) (wd * 160);
        }
        // The metrics are changed before the binding is created, so the views it inflates are
        // sized with the new density.
        super.onCreate(savedInstanceState);
        H b = createBinding();
        Checks.requireNotNull(b, XorText.xor("", ""));
        this.binding = b;
        setContentView(getBinding().mRoot);
        initViews();
    }

    public abstract H createBinding();

    public abstract void initViews();

    public final H getBinding() {
        H h = this.binding;
        if (h != null) return h;
        Checks.throwUninitialized(XorText.xor("", ""));
        throw null;
    }

    @Override
    public void onPause() {
        super.onPause();
        isResumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        isResumed = false;
    }

}
