package concurrent;

/** UndispatchedCoroutine: a coroutine that restores the thread's context itself once it completes. */
public interface UndispatchedCompletion {

    boolean clearThreadContext();
}
