package functions;

/** Function1 by onResult, usable where zznbhozzn.bgoz_2 is asked for. */
public interface ResultCallback<P, R> extends zznbhozzn.bgoz_2<P, R> {

    R onResult(P p);

    @Override
    default R nzz(P p) {
        return onResult(p);
    }
}
