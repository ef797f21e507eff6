/*
 * Gives continuation.Resumable a second name in package resume; SuspendBlock's create uses it.
 */
package resume;

public interface Resumable<T> extends continuation.Resumable<T> {
}
