/*
 * Holds one shared NO_DECISION sentinel object in a static field.
 */
package app.coroutine;

public final class DecisionState {

    public static final Object noDecision = new Marker("NO_DECISION");
}
