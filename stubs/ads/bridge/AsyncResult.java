// Stand-in for the ads SDK's listenable future (a Future).
package ads.bridge;

import java.util.concurrent.Future;

public interface AsyncResult<T> extends Future<T> {
}
