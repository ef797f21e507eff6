// Stand-in for the app's own server: a small HTTP server on 127.0.0.1 (a free port). A GET answers the config
// JSON it was given, a POST is an event, recorded. Each answer has the status the server is set to (200 unless
// set). The app reaches it through the system property app.server, set to url().
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class AppServer {
    public final List<String> events = new CopyOnWriteArrayList<>();
    public final AtomicInteger configRequests = new AtomicInteger();
    public volatile String config;
    public volatile int status = 200;
    private final HttpServer server;

    public AppServer(String config) throws IOException {
        this.config = config;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::answer);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        int status = this.status;
        byte[] body = new byte[0];
        if ("POST".equals(exchange.getRequestMethod())) {
            events.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        } else {
            configRequests.incrementAndGet();
            if (status / 100 == 2) body = config.getBytes(StandardCharsets.UTF_8);
        }
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
