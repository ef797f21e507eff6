/*
 * Supplies ProvidedData asynchronously. Each getTask call submits a new ProviderSupplierTask,
 * built from this supplier's executor, content source, monitor and logger, and returns the
 * executor's pending result.
 */
package ads.bridge;

public final class ProviderSupplier implements AsyncProvider<ProvidedData> {
    public final ContentSource dataSource;
    public final TaskExecutor executor;
    public final RequestMonitor monitor;
    public final EventLogger logger;

    public ProviderSupplier(TaskExecutor executor, ContentSource dataSource, RequestMonitor monitor, EventLogger logger) {
        this.executor = executor;
        this.dataSource = dataSource;
        this.monitor = monitor;
        this.logger = logger;
    }

    @Override
    public final AsyncResult<ProvidedData> getTask() {
        return executor.submit(new support.ProviderSupplierTask(this));
    }
}
