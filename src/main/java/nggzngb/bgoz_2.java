package nggzngb;

/** MainDispatcherLoader: zbzoz is Dispatchers.Main. */
public final class bgoz_2 {
    public static final ohghzh.nzngz_2 zbzoz = app.coroutine.MainDispatchers.main;
}
