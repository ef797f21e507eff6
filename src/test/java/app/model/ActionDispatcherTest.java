/*
 * Exercises ActionDispatcher, which forwards apply, then, onActivityResult and onNativeAdLoaded
 * according to the object it was built with. The transport test runs a local JDK HTTP server that
 * records the gunzipped body and chosen headers of each post and answers by path. This lets the
 * backend's status, redirect and wait parsing be checked. The other tests cover cursor grouping, a
 * latch, crash report enqueue results, a remote config response, VPN permission results and native
 * ad caching.
 */
package app.model;

import static org.junit.Assert.*;

import android.app.Application;
import android.database.MatrixCursor;

import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.*;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.annotation.Config;

import app.ads.helper.*;
import com.github.shadowsocks.VpnRequestActivity;
import com.google.android.datatransport.cct.CctTransportBackend;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.talvano.fast.pro.R;
import login.model.*;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActionDispatcherTest {

    // a DataEncoder that only writes to a writer, as a lambda
    interface WriterEncoder extends DataEncoder {
        /**
         * The string-returning overload gets a throwing default so that only one abstract method
         * is left, letting a lambda implement the interface.
         */
        default String encode(Object obj) {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Posts the events text [1,2] with API key "key" through a backend built with 5000. The
     * response is rendered as code, redirect and wait, for example "200 null 5000".
     */
    static String post(WriterEncoder encoder, String url) throws Exception {
        CctTransportBackend.HttpRequest request = new CctTransportBackend.HttpRequest(new URL(url), "[1,2]", "key");
        CctTransportBackend.HttpResponse answer =
                (CctTransportBackend.HttpResponse) new ActionDispatcher(new CctTransportBackend(encoder, 5000)).apply(request);
        return answer.code + " " + answer.redirectUrl + " " + answer.nextRequestMillis;
    }

    @Test
    public void transportPostsGzipAndReadsTheAnswer() throws Exception {
        List<String> seen = new ArrayList<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // The body is gunzipped before it is recorded, so each post adds the encoded events
            // first and then one entry per named header, in that order.
            seen.add(new String(new GZIPInputStream(exchange.getRequestBody()).readAllBytes(), StandardCharsets.UTF_8));
            for (String name : new String[] {"Content-Encoding", "Content-Type", "X-Goog-Api-Key"}) {
                seen.add(exchange.getRequestHeaders().getFirst(name));
            }
            exchange.getResponseHeaders().add("Location", "http://127.0.0.1/next");
            exchange.getResponseHeaders().add("Content-Encoding", "gzip");
            // A length of 0 makes the JDK server send the body chunked. Only /log answers 200 and
            // /moved answers 302; any other path gets 404. Every answer carries the same Location
            // header and gzipped body.
            exchange.sendResponseHeaders(path.equals("/log") ? 200 : path.equals("/moved") ? 302 : 404, 0);
            try (OutputStream out = new GZIPOutputStream(exchange.getResponseBody())) {
                out.write("{\"nextRequestWaitMillis\":5000}".getBytes(StandardCharsets.UTF_8));
            }
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        WriterEncoder encoder = (events, writer) -> {
            writer.write("{\"events\":" + events + "}");
            writer.flush();
        };
        try {
            assertEquals("200 null 5000", post(encoder, base + "/log"));
            // Checks the request side of the first post: the events as wrapped by the encoder,
            // gzip content encoding, a JSON content type and the API key header.
            assertEquals(List.of("{\"events\":[1,2]}", "gzip", "application/json", "key"), seen);
            // A 302 yields the Location as the redirect and a wait of 0, and so does the 404
            // below, so the body's wait is read only on 200.
            assertEquals("302 http://127.0.0.1/next 0", post(encoder, base + "/moved"));
            assertEquals("404 null 0", post(encoder, base + "/gone"));
            // An encoder that throws EncodingException comes back as code 400.
            assertEquals("400 null 0", post((events, writer) -> {
                throw new EncodingException("cannot encode");
            }, base + "/log"));
        } finally {
            server.stop(0);
        }
        int closedPort;
        // Binding a socket on port 0 and closing it yields a free local port, so the post below
        // cannot connect and is reported as code 500.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        assertEquals("500 null 0", post(encoder, "http://127.0.0.1:" + closedPort + "/log"));
    }

    @Test
    public void cursorToMapAndLatch() {
        MatrixCursor cursor = new MatrixCursor(new String[] {"event_id", "name", "value"});
        cursor.addRow(new Object[] {1, "a", "x"});
        cursor.addRow(new Object[] {1, "b", "y"});
        cursor.addRow(new Object[] {2, "c", "z"});
        Map<Long, Set<SQLiteEventStore.Metadata>> map = new HashMap<>();
        // Applied to a cursor, the dispatcher groups rows by event_id into the given map and
        // returns null; rows 1/a/x and 1/b/y end up in one set.
        assertNull(new ActionDispatcher(map).apply(cursor));
        cursor.close();
        Map<Long, Set<String>> read = new TreeMap<>();
        // Metadata is turned into key=value strings inside sorted sets under sorted ids, so the
        // comparison does not depend on hash order.
        map.forEach((id, set) -> set.forEach(m -> read.computeIfAbsent(id, k -> new TreeSet<>()).add(m.key + "=" + m.value)));
        assertEquals("{1=[a=x, b=y], 2=[c=z]}", read.toString());

        CountDownLatch latch = new CountDownLatch(1);
        // then with a null argument counts the wrapped latch down once, from 1 to 0.
        new ActionDispatcher(latch).then(null);
        assertEquals(0, latch.getCount());
    }

    @Test
    public void reportEnqueueResultAndRemoteConfigResponse() throws Exception {
        File report = File.createTempFile("report", ".json");
        ActionDispatcher sent = new ActionDispatcher(new SessionReportingCoordinator());
        // A successful enqueue task carrying a report file yields true, and the file is deleted.
        assertEquals(true, sent.then(Tasks.forResult(new CrashlyticsReportWithSessionId("session", report))));
        assertFalse(report.exists());
        // onSuccessTask with a throwing continuation produces a failed task, which maps to false.
        Task failed = Tasks.forResult(null).onSuccessTask(Runnable::run, result -> {
            throw new Exception("not enqueued");
        });
        assertEquals(false, sent.then(failed));

        ConfigFetchHandler.FetchResponse response = new ConfigFetchHandler.FetchResponse(Map.of("", "1"));
        // A dispatcher built with a fetch response ignores the argument and returns a task already
        // completed with that same response.
        Task task = new ActionDispatcher(response).then(List.of());
        assertTrue(task.isSuccessful());
        assertSame(response, task.getResult());
    }

    @Test
    public void vpnPermissionResultsAndNativeAdLoaded() {
        VpnRequestActivity refused = Robolectric.buildActivity(VpnRequestActivity.class).get();
        // Passing true takes the refusal path and shows the vpn_permission_denied toast. Passing
        // false adds no toast, which keeps the count at 1, and both activities finish.
        new ActionDispatcher(refused).onActivityResult(true);
        assertEquals(refused.getString(R.string.vpn_permission_denied), ShadowToast.getTextOfLatestToast());
        VpnRequestActivity granted = Robolectric.buildActivity(VpnRequestActivity.class).get();
        new ActionDispatcher(granted).onActivityResult(false);
        assertEquals(1, ShadowToast.shownToastCount());
        assertTrue(refused.isFinishing() && granted.isFinishing());

        // a loaded native ad is cached for its source, with its paid events reported
        ClientConfig source = new ClientConfig("unit", "", 1, "");
        com.google.android.gms.ads.nativead.NativeAd ad = new com.google.android.gms.ads.nativead.NativeAd("unit", new AdListener() {});
        // Loading through a NATIVE send callback appends the ad and its config to
        // AdManager.cachedAds, which is why the last entry is inspected. It also sets the ad's
        // paid listener.
        new ActionDispatcher(new SendCallback(AdType.NATIVE, source)).onNativeAdLoaded(ad);
        CachedAd cached = AdManager.cachedAds.get(AdManager.cachedAds.size() - 1);
        assertSame(ad, cached.key);
        assertSame(source, cached.config);
        assertNotNull(ad.paidListener);
    }
}
