/*
 * Exposes the shared background dispatcher under another name; it is the same instance.
 */
package dispatch;

public final class DispatcherHolder {
    public static final coroutines.SharedDispatcher BACKGROUND = coroutines.DispatcherRegistry.shared;
}
