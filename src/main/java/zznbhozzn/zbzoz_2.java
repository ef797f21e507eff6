package zznbhozzn;

import kotlin.jvm.functions.Function0;

/** Function0 (invoke as gononhh). */
public interface zbzoz_2<R> extends Function0<R> {

    R gononhh();

    @Override
    default R invoke() {
        return gononhh();
    }
}
