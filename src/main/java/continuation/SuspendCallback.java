/*
 * A further alias of Resumable that adds no members of its own.
 */
package continuation;

public interface SuspendCallback<T> extends Resumable<T> {
}
