/*
 * Serves HTTP on a free local port and records every request's raw query. Each request is answered
 * with the body registered for its action parameter. The server's base URL sits in the
 * naiwen.server property until close. Tests register replies with reply (and may replace one
 * mid-test), then read what was sent with last and param.
 */
package com.example.naiwen3;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/** 测试里的假服务器：按 action 回答事先给定的内容，并记下 App 发来的每个查询串（原样，param 按表单规则解码）。 */
public class FakeServer implements AutoCloseable {
    private final HttpServer server;
    /**
     * Concurrent collections are used because the handler runs on the server's thread while the
     * test thread reads and changes them.
     */
    private final Map<String, String> replies = new ConcurrentHashMap<>();
    public final List<String> queries = new CopyOnWriteArrayList<>();

    public FakeServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String query = exchange.getRequestURI().getRawQuery();
            // When there is no query, the path is recorded instead, so every request appears in
            // queries.
            queries.add(query == null ? exchange.getRequestURI().getPath() : query);
            // An action with no registered reply gets an empty body.
            byte[] body = replies.getOrDefault(param(query, "action"), "").getBytes(StandardCharsets.UTF_8);
            // A length of -1 tells HttpServer there is no body; 0 would mean chunked encoding.
            exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // Set after start, once the port is bound, so the URL holds the real port.
        System.setProperty("naiwen.server", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    public FakeServer reply(String action, String body) {
        replies.put(action, body);
        return this;
    }

    /** 最后一个带这个 action 的查询串，没有则为 null。 */
    public String last(String action) {
        // Scans newest first, so the latest matching query wins.
        for (int i = queries.size() - 1; i >= 0; i--) {
            if (action.equals(param(queries.get(i), "action"))) {
                return queries.get(i);
            }
        }
        return null;
    }

    public static String param(String query, String name) {
        if (query != null) {
            for (String pair : query.split("&")) {
                // Matching on the name plus '=' keeps "sc" from matching a pair such as "scwd=3".
                // The first matching pair wins, and form decoding turns "x+y" into "x y".
                if (pair.startsWith(name + "=")) {
                    return URLDecoder.decode(pair.substring(name.length() + 1), StandardCharsets.UTF_8);
                }
            }
        }
        return null;
    }

    @Override
    public void close() {
        server.stop(0);
        System.clearProperty("naiwen.server");
    }
}
