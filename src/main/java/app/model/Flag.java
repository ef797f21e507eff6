/*
 * A mutable holder for a single boolean, false until it is set.
 */
package app.model;

public final class Flag {

    public boolean enabled;
}
