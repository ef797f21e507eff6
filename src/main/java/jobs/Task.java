/*
 * Gives concurrent.Task a second name in package jobs; Starter.start returns this type.
 */
package jobs;

public interface Task extends concurrent.Task {
}
