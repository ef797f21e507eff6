package ohghzh;

/** CancellableContinuationImpl (initCancellability as bzoonbnn, getResult as gobog). */
public class nzz_2<T> extends jobs.PendingContinuationImpl<T> implements nzzbzoo_2<T> {

    public nzz_2(ognzg.zb_2<? super T> delegate, int resumeMode) {
        super(delegate, resumeMode);
    }

    public void bzoonbnn() {
        prepare();
    }

    public Object gobog() {
        return getResult();
    }
}
