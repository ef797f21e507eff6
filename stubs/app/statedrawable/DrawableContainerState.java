// Stand-in for appcompat-resources' DrawableContainerState (package-private there): the children a DrawableContainer
// chooses from; a copy makes new child drawables from the children's constant states.
package app.statedrawable;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public abstract class DrawableContainerState extends Drawable.ConstantState {
    public final DrawableContainer owner;
    public Drawable[] children;
    public int childCount;

    public DrawableContainerState(DrawableContainerState orig, DrawableContainer owner, Resources res) {
        this.owner = owner;
        if (orig == null) {
            children = new Drawable[10];
            return;
        }
        children = new Drawable[orig.children.length];
        childCount = orig.childCount;
        for (int i = 0; i < childCount; i++) {
            Drawable child = orig.children[i];
            Drawable.ConstantState state = child.getConstantState();
            children[i] = state == null ? child : res != null ? state.newDrawable(res) : state.newDrawable();
        }
    }

    public Drawable getChild(int index) {
        return children[index];
    }

    public void mutate() {
        for (int i = 0; i < childCount; i++) {
            children[i].mutate();
        }
    }

    /**
     * Always 0 here; appcompat's version combines the changing configurations of the state and its
     * children.
     */
    @Override
    public int getChangingConfigurations() {
        return 0;
    }
}
