package lambdas;

/** Function0 by its invoke, usable where zznbhozzn.zbzoz_2 is asked for. */
public interface NoArgFunction<R> extends zznbhozzn.zbzoz_2<R> {

    @Override
    R invoke();

    @Override
    default R gononhh() {
        return invoke();
    }
}
