package functions;

/** Function1 by onResult, usable where Action1 or zznbhozzn.bgoz_2 is asked for. */
public interface ResultCallback<P, R> extends Action1<P, R>, zznbhozzn.bgoz_2<P, R> {

    R onResult(P p);

    @Override
    default R nzz(P p) {
        return onResult(p);
    }
}
