package ohghzh;

/** Dispatchers: zbzoz the registry's shared dispatcher, gononhh the IO one (the same background pool). */
public final class ohnzghnn_2 {
    public static final zoonbbbh_2 zbzoz = coroutines.DispatcherRegistry.shared;
    public static final coroutines.SharedDispatcher gononhh = coroutines.DispatcherRegistry.shared;
}
