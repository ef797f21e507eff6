package ohghzh;

/** CoroutineScope. */
public interface og_2 extends concurrent.Scope {
}
