/*
 * Bundles many unrelated one-method callbacks into one class. Each constructor stores a target
 * object and a kind code in the two final fields. The callback method that a caller invokes casts
 * target back to the type its constructor took, and some methods also branch on kind. apply either
 * posts an encoded, gzip-compressed request over HTTP or groups cursor rows into a map, execute
 * and then(Task) pick among store, uploader, crash-report and latch actions, and the rest forward
 * to one target. An instance only works through the method matching its constructor; any other
 * method fails when the cast does.
 */
package app.model;

import android.database.Cursor;
import android.util.Log;
import android.widget.Toast;

import app.ads.helper.AnalyticsLogger;
import app.ads.helper.Status;
import app.agreement.AgreementCoroutine;
import app.agreement.XorText;
import app.talvano.ui.ShowDialogCoroutine;

import com.github.shadowsocks.VpnRequestActivity;
import com.google.android.datatransport.cct.CctTransportBackend;
import com.google.android.datatransport.cct.internal.AutoValue_LogResponse;
import com.google.android.datatransport.cct.internal.LogResponse;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.logging.Logging;
import com.google.android.datatransport.runtime.retries.Function;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.talvano.fast.pro.R;
import com.model.talvano.MainActivity;
import com.model.talvano.controller.UpActivity;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class ActionDispatcher implements Function,
                                               androidx.activity.result.ActivityResultCallback,
                                               SynchronizationGuard.CriticalSection,
                                               SQLiteEventStore.Function,
                                               Deferred.DeferredHandler,
                                               Continuation,
                                               SuccessContinuation,
                                               androidx.lifecycle.Observer,
                                               com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener,
                                               okhttp3.EventListener.Factory
{

    // Selects which callback body runs; set by the constructor that was used.
    public final int kind;
    /**
     * The object the callback acts on. Its runtime type is the constructor's parameter type, and
     * kind alone does not stop a method from casting it to the wrong type.
     */
    public final Object target;

    @Override
    public Object apply(Object obj) {
        try {
            switch (kind) {
            case 2:
            {
                // Sends the gzip-compressed request and reads the response.
                CctTransportBackend backend = (CctTransportBackend) target;
                CctTransportBackend.HttpRequest request = (CctTransportBackend.HttpRequest) obj;
                Logging.i("CctTransportBackend", "Making request to: %s", request.url);
                HttpURLConnection connection = (HttpURLConnection) request.url.openConnection();
                // The connect timeout is fixed at 30000 ms, while the read timeout comes from the
                // backend instance.
                connection.setConnectTimeout(30000);
                connection.setReadTimeout(backend.readTimeout);
                connection.setDoOutput(true);
                // Redirects are not followed automatically, so a 301, 302 or 307 reaches the
                // Location handling below instead of being retried here.
                connection.setInstanceFollowRedirects(false);
                connection.setRequestMethod("POST");
                // With the fixed value this yields the header "datatransport/3.1.2 android/".
                connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.2"));
                connection.setRequestProperty("Content-Encoding", "gzip");
                connection.setRequestProperty("Content-Type", "application/json");
                connection.setRequestProperty("Accept-Encoding", "gzip");
                String apiKey = request.apiKey;
                // The key header is sent only when the request carries one; a null key leaves it
                // out entirely.
                if (apiKey != null) {
                    connection.setRequestProperty("X-Goog-Api-Key", apiKey);
                }
                try (OutputStream outputStream = connection.getOutputStream();
                     OutputStream stream = new GZIPOutputStream(outputStream)) {
                    BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(stream));
                    ((DataEncoder) backend.dataEncoder).encode(request.requestBody, writer);
                } catch (ConnectException | UnknownHostException e) {
                    Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                    return new CctTransportBackend.HttpResponse(500, null, 0L);
                } catch (EncodingException | IOException e) {
                    Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                    return new CctTransportBackend.HttpResponse(400, null, 0L);
                }
                // Reading the response code completes the exchange and blocks until the server
                // answers.
                int responseCode = connection.getResponseCode();
                Logging.d("CctTransportBackend", "Status Code: " + responseCode);
                Logging.d("CctTransportBackend",
                        "Content-Type: " + connection.getHeaderField("Content-Type"));
                Logging.d("CctTransportBackend",
                        "Content-Encoding: " + connection.getHeaderField("Content-Encoding"));
                // For a non-redirect, any code other than 200 returns at once with no URL and a
                // wait of 0; only a 200 has its body parsed.
                if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                    if (responseCode != 200) {
                        return new CctTransportBackend.HttpResponse(responseCode, null, 0L);
                    }
                    try (InputStream inputStream = connection.getInputStream();
                         InputStream stream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                                 ? new GZIPInputStream(inputStream) : inputStream) {
                        // The wait time parsed from the JSON response becomes the third field. For
                        // example, a 200 whose body gives 5000 returns (200, null, 5000).
                        long responseValue = ((AutoValue_LogResponse) LogResponse.fromJson(
                                new BufferedReader(new InputStreamReader(stream)))).nextRequestWaitMillis;
                        return new CctTransportBackend.HttpResponse(responseCode, null, responseValue);
                    }
                }
                // Redirect case: the 3xx code is kept and the Location header becomes the URL for
                // the caller to retry against.
                String location = connection.getHeaderField("Location");
                return new CctTransportBackend.HttpResponse(responseCode, new URL(location), 0L);
            }
            default:
            {
                // Reads the cursor to its end, keying by column 0 and collecting columns 1 and 2
                // as metadata. Rows (7,"a","b") and (7,"c","d") give one entry 7 holding both. The
                // result is left in the target map and null is returned; the cursor is not closed
                // here.
                Map<Long, Set<SQLiteEventStore.Metadata>> map = (Map<Long, Set<SQLiteEventStore.Metadata>>) target;
                Cursor cursor = (Cursor) obj;
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(0);
                    Set<SQLiteEventStore.Metadata> set = map.get(id);
                    // The first row seen for an id creates its set; later rows with that id add to
                    // the same set.
                    if (set == null) {
                        set = new HashSet<>();
                        map.put(id, set);
                    }
                    set.add(new SQLiteEventStore.Metadata(cursor.getString(1), cursor.getString(2), null));
                }
                return null;
            }
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally; the throw keyword only lets the compiler see that
            // this path ends.
            throw rethrow(thrown);
        }
    }

    @Override
    public Task then(Object obj) {
        // The argument is ignored: the stored fetch response is wrapped in an already completed
        // task.
        ConfigFetchHandler.FetchResponse response =
                (ConfigFetchHandler.FetchResponse) target;
        return Tasks.forResult(response);
    }

    @Override
    public okhttp3.EventListener create(okhttp3.Call call) {
        // The same listener is handed back for every call, so all calls share its state.
        return (okhttp3.EventListener) target;
    }

    @Override
    public Object execute() {
    	// Kinds 3 and 5 return the store's result, and kind 4 resets the uploader's metrics. Any
    	// other kind, such as 6, treats target as a WorkInitializer.
    	switch (kind) {
        case 3:
            return ((EventStore) target).cleanUp();
        case 4:
        {
            Uploader self = (Uploader) target;
            self.clientHealthMetricsStore.resetClientMetrics();
            return null;
        }
        case 5:
            return ((ClientHealthMetricsStore) target).loadClientMetrics();
        default:
        {
        	WorkInitializer self = (WorkInitializer) target;
            // Each active context the store reports is scheduled once, with the fixed value 1 as
            // the second argument.
            for (TransportContext context : self.store.loadActiveContexts()) {
                self.scheduler.schedule(context, 1);
            }
            return null;
        }
	}
}

    @Override
    public Object then(Task task) {
    	// Kind 11 turns the enqueue outcome into a Boolean. Any other kind, such as 12, counts
    	// down the latch whether the task succeeded or failed.
    	switch (kind) {
        case 11:
        {
            SessionReportingCoordinator self = (SessionReportingCoordinator) target;
            // A null target fails here with NullPointerException before the task is examined.
            Objects.requireNonNull(self);
            final boolean success;
            if (task.isSuccessful()) {
                CrashlyticsReportWithSessionId result = (CrashlyticsReportWithSessionId) task.getResult();
                Logger logger = Logger.DEFAULT_LOGGER;
                logger.d("Crashlytics report successfully enqueued to DataTransport: " + result.getSessionId());
                File file = result.getReportFile();
                // Once the report is enqueued its file is deleted. A failed delete only logs a
                // warning, and the result is still true.
                if (file.delete()) {
                    logger.d("Deleted report file: " + file.getPath());
                } else {
                    logger.w("Crashlytics could not delete report file: " + file.getPath());
                }
                success = true;
            } else {
                Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
                success = false;
            }
            return success;
        }
        default:
        {
            CountDownLatch latch = (CountDownLatch) target;
            latch.countDown();
            return null;
        }
    }
    }

    @Override
    public void onChanged(Object obj) {
        // The observed value is unboxed by the if below, so a null value throws
        // NullPointerException there.
        UpActivity activity = (UpActivity) target;
        Boolean granted = (Boolean) obj;
        AnalyticsLogger.logMessage(XorText.xor("", "") + granted);
        if (granted) {
            // Only a true value starts the dialog coroutine in the scope obtained for the
            // activity; false just logs.
            builders.CoroutineBuilders.launch(app.util.AppUtils.getLifecycleScope(activity), null, 0, new ShowDialogCoroutine(activity, null), 3, null);
        }
    }

    @Override
    public void handle(Provider provider) {
        CrashlyticsNativeComponentDeferredProxy proxy = (CrashlyticsNativeComponentDeferredProxy) target;
        // The debug line appears only when that tag is loggable at DEBUG; the component is stored
        // either way.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        // Publishes the provider's component into the proxy's holder, so later readers of
        // availableNativeComponent see it.
        proxy.availableNativeComponent.set((CrashlyticsNativeComponent) provider.get());
    }

    @Override
    public void onActivityResult(Object obj) {
    	// Kind 1 handles the VPN screen's result; any other kind, such as 14, treats target as
    	// MainActivity.
    	switch (kind) {
        case 1:
        {
            VpnRequestActivity activity = (VpnRequestActivity) target;
            Boolean granted = (Boolean) obj;
            if (granted) {
                Toast.makeText(activity, R.string.vpn_permission_denied, Toast.LENGTH_LONG).show();
            }
            // The activity is finished for either value; only the toast depends on the result.
            activity.finish();
            return;
        }
        default:
        {
            MainActivity activity = (MainActivity) target;
            Boolean granted = (Boolean) obj;
            // On true, two events are logged, the status moves to CONNECTING before the coroutine
            // starts, and the agreement coroutine is launched; false does nothing.
            if (granted) {
                AnalyticsLogger.logEvent(XorText.xor("", ""), null, 2);
                AnalyticsLogger.logEvent(XorText.xor("", ""), null, 2);
                activity.getViewModel().setStatus(Status.CONNECTING);
                builders.CoroutineBuilders.launch(app.util.AppUtils.getLifecycleScope(activity), null, 0, new AgreementCoroutine(activity, null), 3,
                        null);
            }
            return;
        }
    }
}

    public ActionDispatcher(WorkInitializer target) {
        // Kind 6 matches no case in execute, so it reaches that method's default branch.
        kind = 6;
        this.target = target;
    }

    public ActionDispatcher(Uploader target) {
        kind = 4;
        this.target = target;
    }

    public ActionDispatcher(VpnRequestActivity target) {
        kind = 1;
        this.target = target;
    }

    public ActionDispatcher(ConfigFetchHandler.FetchResponse target) {
        kind = 13;
        this.target = target;
    }

    public ActionDispatcher(MainActivity target) {
        kind = 14;
        this.target = target;
    }

    public ActionDispatcher(UpActivity target) {
        kind = 15;
        this.target = target;
    }

    public ActionDispatcher(CctTransportBackend target) {
        kind = 2;
        this.target = target;
    }

    /**
     * A raw Map is accepted, but apply casts it to a map from Long ids to sets of metadata and
     * fills it in place.
     */
    public ActionDispatcher(Map target) {
        kind = 9;
        this.target = target;
    }

    public ActionDispatcher(CountDownLatch target) {
        // Kind 12 reaches the default branch of then(Task), which only counts the latch down.
        kind = 12;
        this.target = target;
    }

    public ActionDispatcher(ClientHealthMetricsStore target) {
        kind = 5;
        this.target = target;
    }

    public ActionDispatcher(EventStore target) {
        kind = 3;
        this.target = target;
    }

    public ActionDispatcher(okhttp3.EventListener target) {
        kind = 17;
        this.target = target;
    }

    public ActionDispatcher(CrashlyticsNativeComponentDeferredProxy target) {
        kind = 10;
        this.target = target;
    }

    // the native ad loaded: hand it to the load's callback
    @Override
    public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd ad) {
        ((kotlin.jvm.functions.Function1) target).invoke(ad);
    }

    public ActionDispatcher(kotlin.jvm.functions.Function1 target) {
        // The function's return value is discarded by onNativeAdLoaded.
        kind = 16;
        this.target = target;
    }

    public ActionDispatcher(SessionReportingCoordinator target) {
        kind = 11;
        this.target = target;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Through erasure the cast is unchecked, so the original throwable escapes unwrapped; the
        // RuntimeException return type lets callers write "throw rethrow(...)".
        throw (T) thrown;
    }
}
