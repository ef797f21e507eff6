package bnbg;

/** SuspendLambda (invokeSuspend as bz, create as zbzoz). */
public abstract class gbnnbb_2 extends coroutine.SuspendLambda {

    public gbnnbb_2(int arity, continuation.Resumable<?> completion) {
        super(arity, completion);
    }

    public abstract Object bz(Object result);

    @Override
    public final Object invokeSuspend(Object result) {
        return bz(result);
    }

    public ognzg.zb_2<gg.bgoz_2> zbzoz(Object value, ognzg.zb_2<?> completion) {
        throw new UnsupportedOperationException("create(Object, Continuation) has not been overridden");
    }
}
