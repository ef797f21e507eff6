/*
 * A drawable container shows the child whose state set first matches the drawable's current state
 * and falls back to a wildcard entry. Its StateListState holds the children's state sets and
 * creates new drawables that share them. mutate copies those arrays so that edits stop affecting
 * other drawables built from the same state. setConstantState swaps in a state, reloads the
 * current child, and records the state as stateListState when it is one.
 */
package app.statedrawable;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.StateSet;

@SuppressLint("RestrictedAPI")
public class StateListDrawableCompat extends DrawableContainer {
    /**
     * Guards mutate so that the state is copied at most once per drawable.
     */
    public boolean mutated;
    public StateListState stateListState;

    public StateListDrawableCompat(StateListState stateListState, Resources res) {
        // Wraps a copy of the given state owned by this drawable, then picks the child for the
        // current state right away.
        setConstantState(new StateListState(stateListState, this, res));
        onStateChange(getState());
    }

    /**
     * Uses the given state directly; with null, no state is set and stateListState stays null
     * until setConstantState is called.
     */
    public StateListDrawableCompat(StateListState stateListState) {
        if (stateListState != null) {
            setConstantState(stateListState);
        }
    }

    @Override // android.graphics.drawable.Drawable
    public boolean isStateful() {
        return true;
    }

    @Override // android.graphics.drawable.Drawable
    public void applyTheme(Resources.Theme t) {
        super.applyTheme(t);
        onStateChange(getState());
    }

    @Override // android.graphics.drawable.Drawable
    public Drawable mutate() {
        if (!this.mutated) {
            super.mutate();
            this.stateListState.mutate();
            this.mutated = true;
        }
        return this;
    }

    @Override
    public boolean onStateChange(int[] stateSet) {
        boolean onStateChange = super.onStateChange(stateSet);
        int indexOfMatch = this.stateListState.indexOfMatch(stateSet);
        // With no direct match, a child whose state set matches the wildcard serves as the
        // default; if there is none, selectDrawable receives -1.
        if (indexOfMatch < 0) {
            indexOfMatch = this.stateListState.indexOfMatch(StateSet.WILD_CARD);
        }
        // selectDrawable is evaluated first, so it always runs; the result is true if either the
        // selection or the container reported a change.
        return selectDrawable(indexOfMatch) || onStateChange;
    }

    public StateListState newStateListState() {
        return new StateListState(this.stateListState, this, null);
    }

    @Override
    public void setConstantState(DrawableContainerState state) {
        this.containerState = state;
        int currentIndex = this.currentIndex;
        if (currentIndex >= 0) {
            // Reload the cached drawable for the current index from the new state.
            Drawable drawable = state.getChild(currentIndex);
            this.currentDrawable = drawable;
            if (drawable != null) {
                prepareDrawable(drawable);
            }
        }
        // Clears lastDrawable because it may refer to a child of the previous state.
        this.lastDrawable = null;
        // stateListState is updated only for StateListState instances; any other state leaves the
        // earlier value in place.
        if (state instanceof StateListState) {
            this.stateListState = (StateListState) state;
        }
    }

    @Override
    public DrawableContainerState cloneConstantState() {
        return newStateListState();
    }

    public static class StateListState extends DrawableContainerState {
        /**
         * One state set per child index, parallel to the children array; entries may be null.
         */
        public int[][] stateSets;

        public StateListState(StateListState orig, StateListDrawableCompat owner, Resources res) {
            super(orig, owner, res);
            if (orig != null) {
                // A copied state shares the original's arrays, and mutate later makes the private
                // copy.
                this.stateSets = orig.stateSets;
            } else {
                // A fresh state gets one null slot for each child slot.
                this.stateSets = new int[children.length][];
            }
        }

        @Override
        public void mutate() {
            // Clones each inner array as well as the outer one, so that no state set stays shared
            // with the original.
            int[][] newArray = new int[this.stateSets.length][];
            for (int i = this.stateSets.length - 1; i >= 0; i--) {
                int[][] sets = this.stateSets;
                newArray[i] = sets[i] != null ? sets[i].clone() : null;
            }
            this.stateSets = newArray;
        }

        @Override // android.graphics.drawable.Drawable.ConstantState
        public Drawable newDrawable() {
            return new StateListDrawableCompat(this, null);
        }

        @Override // android.graphics.drawable.Drawable.ConstantState
        public Drawable newDrawable(Resources res) {
            return new StateListDrawableCompat(this, res);
        }

        public int indexOfMatch(int[] stateSet) {
            int[][] stateSets = this.stateSets;
            // Only the first childCount entries are searched, in order, so the earliest match
            // wins; with sets {pressed} then {} and the state {pressed}, index 0 is returned.
            int count = this.childCount;
            for (int i = 0; i < count; i++) {
                if (StateSet.stateSetMatches(stateSets[i], stateSet)) {
                    return i;
                }
            }
            return -1;
        }
    }
}
