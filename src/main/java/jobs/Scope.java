/*
 * Gives concurrent.Scope a second name in package jobs, adding no members.
 */
package jobs;

public interface Scope extends concurrent.Scope {
}
