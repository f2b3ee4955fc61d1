// Stand-in for the location SDK's auth server (the host RenreVanAuthManager/AuthenticationClient ask for a
// token at renrevan.api.url): a JDK HTTP server on 127.0.0.1 that ALWAYS refuses, as no licence key exists here.
package cn.renrevan.standin;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

public class AuthServer {
    private HttpServer server;
    private final AtomicInteger requests = new AtomicInteger();

    /** Starts on a free port and returns the base URL, e.g. http://127.0.0.1:40123 */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            try (InputStream in = exchange.getRequestBody()) {
                while (in.read() >= 0) { }
            }
            requests.incrementAndGet();
            byte[] body = "{\"code\":401,\"msg\":\"app key not authorised\"}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(401, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** How many token/refresh requests were refused. */
    public int getRequestCount() {
        return requests.get();
    }

    public void stop() {
        if (server != null) server.stop(0);
    }
}
