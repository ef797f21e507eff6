package ohghzh;

/** CancellableContinuation. */
public interface nzzbzoo_2<T> extends ognzg.zb_2<T> {
}
