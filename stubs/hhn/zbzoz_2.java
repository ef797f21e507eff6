// Stand-in for Google Play services' Continuation (com.google.android.gms.tasks.Continuation, renamed hhn.zbzoz_2):
// then(Task), run when a task completes, its answer (a task) continuing the chain.
package hhn;

public interface zbzoz_2 {
    Object nnzzzhh(bbh_2 task) throws Exception;
}
