// Stand-in for the app's own server (not rebuilt): an HTTPS server on 127.0.0.1:443 that
// answers the paths the app calls, whatever the host (stubs/hosts maps every *.example host here). It parses
// the query string and form-encoded POST bodies into one parameter map, lets the route registered for the path
// answer, and sends JSON (application/json; charset=utf-8), plain text, HTML or a file (Bytes), always with
// HTTP 200 for handled errors. State lives in a Store, loaded fresh from stubs/backend/seed.json per start.
package com.priderel.ludobank.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.Provider;
import java.security.Security;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class BackendServer {
    public static final String SEED = "stubs/backend/seed.json";
    public static final String KEYSTORE = "target/test-tls/server.p12";

    /** One endpoint. The answer is sent as text/plain when a String, text/html when an Html, else as JSON. */
    public interface Route { Object answer(Call call) throws Exception; }

    /** An HTML page as answer (e.g. notifications.php, shown in a WebView). */
    public record Html(String page) {}

    /** A file as answer (an image, the companion game's APK), sent as is with its content type. */
    public record Bytes(String type, byte[] data) {}

    /** One request: its path, method, parameters (query and form body together) and raw body. */
    public static final class Call {
        public final String method, path, body;
        public final Map<String, String> params;
        public final Store store;

        Call(String method, String path, String body, Map<String, String> params, Store store) {
            this.method = method; this.path = path; this.body = body; this.params = params; this.store = store;
        }

        /** The parameter's value, "" when absent. */
        public String param(String name) { return params.getOrDefault(name, ""); }
    }

    private final Store store;
    private final Map<String, Route> routes = new HashMap<>();
    private final HttpsServer server;
    private final ExecutorService pool;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    /** Starts a fresh server. Call it inside the test (or @Before), after Robolectric set up the test. */
    public static BackendServer start() throws Exception {
        return new BackendServer(Store.load(new File(SEED)));
    }

    private BackendServer(Store store) throws Exception {
        this.store = store;
        FreeFireRoutes.register(this);
        WalletRoutes.register(this);
        AccountRoutes.register(this);
        LudoRoutes.register(this);
        AuthRoutes.register(this);

        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(KEYSTORE)) { ks.load(in, "changeit".toCharArray()); }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        kmf.init(ks, "changeit".toCharArray());
        // Under Robolectric Conscrypt is provider #1, and a SunJSSE server then resets every handshake.
        Provider conscrypt = Security.getProvider("Conscrypt");
        SSLContext tls = conscrypt != null ? SSLContext.getInstance("TLS", conscrypt) : SSLContext.getInstance("TLS", "SunJSSE");
        tls.init(kmf.getKeyManagers(), null, null);

        server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "backend-stub"); t.setDaemon(true); return t; });
        server.setExecutor(pool);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The server's state, for a test to read or change. */
    public Store store() { return store; }

    /** Serves path (e.g. "/freefire/solo/ff_matches.php") with route, on every host. */
    public void route(String path, Route route) { routes.put(path, route); }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Map<String, String> params = new LinkedHashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), params);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) parseForm(body, params);

            Route route = routes.get(path);
            if (route == null) {
                System.err.println("backend stub: no route for " + ex.getRequestMethod() + " " + path);
                send(ex, 404, "text/plain", "No route: " + path);
                return;
            }
            Object answer;
            try {
                // One request at a time touches the state.
                synchronized (store) { answer = route.answer(new Call(ex.getRequestMethod(), path, body, params, store)); }
            } catch (Exception e) {
                e.printStackTrace();
                send(ex, 500, "text/plain", String.valueOf(e));
                return;
            }
            if (answer instanceof String text) send(ex, 200, "text/plain", text);
            else if (answer instanceof Html html) send(ex, 200, "text/html", html.page());
            else if (answer instanceof Bytes file) send(ex, 200, file.type(), file.data());
            else send(ex, 200, "application/json", gson.toJson(answer));
        }
    }

    private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        send(ex, status, type + "; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length); // 0 would mean chunked
        try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
    }

    /** a=1&b=x%20y into params; later values win. Some call sites send raw values, so a bad escape is kept as is. */
    private static void parseForm(String form, Map<String, String> params) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq), value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(decode(name), decode(value));
        }
    }

    private static String decode(String s) {
        try { return URLDecoder.decode(s, StandardCharsets.UTF_8); } catch (IllegalArgumentException e) { return s; }
    }
}
