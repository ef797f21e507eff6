package zznbhozzn;

import kotlin.jvm.functions.Function1;

/** Function1 (invoke as nzz). */
public interface bgoz_2<P, R> extends Function1<P, R> {

    R nzz(P p);

    @Override
    default R invoke(P p) {
        return nzz(p);
    }
}
