// Stand-in for Google Play services' SuccessContinuation (com.google.android.gms.tasks.SuccessContinuation, renamed
// hhn.gbnnbb_2): then(result), run when a task succeeds, its answer continuing the chain.
package hhn;

public interface gbnnbb_2 {
    bbh_2 gon(Object result) throws Exception;
}
