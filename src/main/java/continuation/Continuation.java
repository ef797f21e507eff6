/*
 * Another name for Resumable, with no members of its own.
 */
package continuation;

public interface Continuation<T> extends Resumable<T> {
}
