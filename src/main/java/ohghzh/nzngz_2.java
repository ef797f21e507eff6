package ohghzh;

/** MainCoroutineDispatcher. */
public interface nzngz_2 extends coroutines.ContextElement {
}
