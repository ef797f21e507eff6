// Stand-in for appcompat-resources' DrawableContainer (package-private there): a drawable that shows the selected
// child of its constant state.
package app.statedrawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public abstract class DrawableContainer extends Drawable {
    public DrawableContainerState containerState;
    public int currentIndex = -1;
    public Drawable currentDrawable;
    public Drawable lastDrawable;
    private boolean mutated;

    public abstract DrawableContainerState cloneConstantState();

    public void setConstantState(DrawableContainerState state) {
        containerState = state;
    }

    public boolean selectDrawable(int index) {
        if (index == currentIndex) {
            return false;
        }
        Drawable drawable = index >= 0 && index < containerState.childCount ? containerState.getChild(index) : null;
        if (drawable != null) {
            prepareDrawable(drawable);
        }
        currentDrawable = drawable;
        currentIndex = drawable != null ? index : -1;
        invalidateSelf();
        return true;
    }

    /**
     * Copies only state, level and bounds; unlike appcompat, the alpha, color filter, visibility
     * and callback are not passed on, so a child selected after setAlpha or setColorFilter does
     * not get them.
     */
    public void prepareDrawable(Drawable drawable) {
        drawable.setState(getState());
        drawable.setLevel(getLevel());
        drawable.setBounds(getBounds());
    }

    @Override
    public boolean onStateChange(int[] state) {
        if (lastDrawable != null) {
            return lastDrawable.setState(state);
        }
        return currentDrawable != null && currentDrawable.setState(state);
    }

    @Override
    public Drawable mutate() {
        if (!mutated && super.mutate() == this) {
            DrawableContainerState clone = cloneConstantState();
            clone.mutate();
            setConstantState(clone);
            mutated = true;
        }
        return this;
    }

    @Override
    public Drawable getCurrent() {
        return currentDrawable;
    }

    @Override
    public ConstantState getConstantState() {
        return containerState;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        if (currentDrawable != null) {
            currentDrawable.setBounds(bounds);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (currentDrawable != null) {
            currentDrawable.draw(canvas);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        if (currentDrawable != null) {
            currentDrawable.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        if (currentDrawable != null) {
            currentDrawable.setColorFilter(colorFilter);
        }
    }

    @Override
    public int getOpacity() {
        return currentDrawable != null ? currentDrawable.getOpacity() : PixelFormat.TRANSPARENT;
    }
}
