// Stand-in for Google Play services' Tasks (com.google.android.gms.tasks.Tasks, renamed hhn.bgoz_2): forResult.
package hhn;

public final class bgoz_2 {
    // forResult
    public static bbh_2 gon(Object result) {
        bbh_2 task = new bbh_2();
        task.finish(result, null);
        return task;
    }
}
