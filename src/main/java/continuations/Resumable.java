/*
 * The continuation.Resumable contract under another package, adding nothing.
 */
package continuations;

public interface Resumable<T> extends continuation.Resumable<T> {
}
