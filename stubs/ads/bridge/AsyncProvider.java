// Stand-in for the ads SDK's asynchronous signal provider.
package ads.bridge;

public interface AsyncProvider<T> {
    AsyncResult<T> getTask();
}
