/*
 * Checks how StateListDrawableCompat picks a child for a state set, both for a drawable built on a
 * StateListState and for one made by newDrawable. It also checks that mutate gives the drawable
 * its own copy of the state sets. A negative attribute in a state set requires that state to be
 * absent.
 */
package app.statedrawable;

import static org.junit.Assert.*;

import android.R.attr;
import android.app.Application;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StateListDrawableCompatTest {

    // focused -> red, not pressed -> blue
    static StateListDrawableCompat.StateListState state() {
        // The state starts empty. The arrays are filled by hand, and childCount is set to 2 so
        // only these two entries are searched.
        StateListDrawableCompat.StateListState state = new StateListDrawableCompat.StateListState(null, null, null);
        state.children[0] = new ColorDrawable(Color.RED);
        state.stateSets[0] = new int[] {attr.state_focused};
        state.children[1] = new ColorDrawable(Color.BLUE);
        // This child applies whenever the state does not include pressed.
        state.stateSets[1] = new int[] {-attr.state_pressed};
        state.childCount = 2;
        return state;
    }

    static int color(Drawable drawable) {
        return ((ColorDrawable) drawable.getCurrent()).getColor();
    }

    @Test
    public void childForStateAndWildcard() {
        StateListDrawableCompat.StateListState state = state();
        for (Drawable drawable : new Drawable[] {new StateListDrawableCompat(state), state.newDrawable()}) {
            // Focused matches child 0, so red shows even though pressed rules out child 1.
            drawable.setState(new int[] {attr.state_focused, attr.state_pressed});
            assertEquals(Color.RED, color(drawable));
            // nothing matches {pressed}: the child matching the wildcard is shown
            drawable.setState(new int[] {attr.state_pressed});
            assertEquals(Color.BLUE, color(drawable));
        }
    }

    @Test
    public void mutateCopiesTheStateSets() {
        StateListDrawableCompat.StateListState state = state();
        StateListDrawableCompat drawable = new StateListDrawableCompat(state, null);
        // mutate returns the same drawable but swaps in a copy of its state.
        assertSame(drawable, drawable.mutate());
        assertNotSame(state, drawable.stateListState);
        // Changing the copy's first set to selected leaves the original set unchanged, which shows
        // that the inner arrays were copied too.
        drawable.stateListState.stateSets[0][0] = attr.state_selected;
        assertArrayEquals(new int[] {attr.state_focused}, state.stateSets[0]);
        drawable.setState(new int[] {attr.state_selected, attr.state_pressed});
        // With selected now in child 0's copied set, selected plus pressed shows red.
        assertEquals(Color.RED, color(drawable));
    }
}
