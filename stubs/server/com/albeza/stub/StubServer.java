/*
 * Answers the app under test over loopback HTTP on a port the system picks, so baseUrl is known
 * only after the constructor returns, and by then the server is already serving. Every reply has
 * status 200, the failure envelope too, and a path leading outside the data folder gets that
 * envelope. requests() copies the log under its lock, so it can be read while requests still
 * arrive.
 */
package com.albeza.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for the app's backend, which is not rebuilt here. It listens on a loopback port and answers each request
 * from the data folder it is handed: the file named by the request path with ".json" added (or the path itself, for
 * images), whatever the method. Where it has no file it answers a failure envelope. Every request (method, path,
 * headers, body) is logged to standard output and kept, so a run can read what the app sent.
 */
public class StubServer {
    /** One request as the app sent it. */
    public static class Request {
        public final String method;
        public final String path;
        public final Map<String, List<String>> headers;
        public final String body;

        Request(String method, String path, Map<String, List<String>> headers, String body) {
            this.method = method;
            this.path = path;
            this.headers = headers;
            this.body = body;
        }

        @Override
        public String toString() {
            return method + " " + path + " " + new TreeMap<>(headers) + " " + body;
        }
    }

    private final Path data;
    private final HttpServer server;
    private final List<Request> requests = Collections.synchronizedList(new ArrayList<>());

    public StubServer(Path data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::answer);
        server.start();
    }

    /** The base URL to hand to the app's own setting, RetrofitManager.initConfig(url). */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public List<Request> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        Request request = new Request(exchange.getRequestMethod(), path, exchange.getRequestHeaders(), body);
        requests.add(request);
        System.out.println("[stub-server] " + request);
        String name = path.replaceAll("^/+", "");
        Path json = data.resolve(name + ".json").normalize();
        Path raw = data.resolve(name).normalize();
        byte[] reply;
        String type = "application/json; charset=utf-8";
        if (json.startsWith(data) && Files.isRegularFile(json)) {
            reply = Files.readAllBytes(json);
        } else if (!name.isEmpty() && raw.startsWith(data) && Files.isRegularFile(raw)) {
            reply = Files.readAllBytes(raw);
            type = "application/octet-stream";
        } else {
            reply = ("{\"code\":404,\"msg\":\"no stub data for " + path + "\",\"data\":null}")
                    .getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
