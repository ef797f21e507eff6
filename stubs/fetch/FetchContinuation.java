// Stand-in for Firebase Remote Config's fetch lambda (renamed fetch.FetchContinuation): after the cached values
// are read, fetch the values from the local settings file. The stand-in reads the file every time, whatever the
// minimum fetch interval.
package fetch;

import app.model.ActionDispatcher;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

public final class FetchContinuation implements Continuation {
    private final ConfigFetchHandler fetchHandler;

    public FetchContinuation(ConfigFetchHandler fetchHandler, long minimumFetchIntervalSeconds) {
        this.fetchHandler = fetchHandler;
    }

    @Override
    public Object then(Task cached) throws Exception {
        ConfigFetchHandler.FetchResponse response = fetchHandler.fetch();
        // once cached, the fetch answers the response (the app holds that lambda: ActionDispatcher's kind 13)
        return fetchHandler.fetchedConfigsCache.put(response).onSuccessTask(fetchHandler.executor, new ActionDispatcher(response));
    }
}
