// Stand-in for the ads SDK's listening executor: runs each submitted task on its executor.
package ads.bridge;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

public class TaskExecutor {
    private final Executor executor;

    public TaskExecutor(Executor executor) {
        this.executor = executor;
    }

    public <T> AsyncResult<T> submit(Callable<T> task) {
        Result<T> result = new Result<>(task);
        executor.execute(result);
        return result;
    }

    static final class Result<T> extends FutureTask<T> implements AsyncResult<T> {
        Result(Callable<T> task) {
            super(task);
        }
    }
}
