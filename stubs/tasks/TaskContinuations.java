// Stand-in for Firebase Remote Config's lambda in fetch() (renamed tasks.TaskContinuations): a fetch response
// becomes an empty result.
package tasks;

import hhn.bgoz_2;
import hhn.gbnnbb_2;

public final class TaskContinuations {
    public static final gbnnbb_2 TO_VOID = result -> bgoz_2.gon(null);
}
