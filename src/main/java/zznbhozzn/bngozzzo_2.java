package zznbhozzn;

import kotlin.jvm.functions.Function2;

/** Function2 (invoke as nzzbzoo). */
public interface bngozzzo_2<P1, P2, R> extends Function2<P1, P2, R> {

    R nzzbzoo(P1 p1, P2 p2);

    @Override
    default R invoke(P1 p1, P2 p2) {
        return nzzbzoo(p1, p2);
    }
}
