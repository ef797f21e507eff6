// Stand-in for Firebase Remote Config's lambda in fetch() (renamed tasks.TaskContinuations): a fetch response
// becomes an empty result.
package tasks;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Tasks;

public final class TaskContinuations {
    public static final SuccessContinuation TO_VOID = result -> Tasks.forResult(null);
}
