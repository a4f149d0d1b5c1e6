/*
 * Stand-in for the app's own HTTP API server, which can't be had here. It is not the real
 * server: a small working replacement written from the app's callers (the Retrofit interfaces in
 * data/api, the response classes in data/response, the entities and the image URLs that
 * ui/common/AppUrlProvider builds). It listens on 127.0.0.1 only and serves its own seed data
 * (seed.json beside this file).
 */
package stub.api;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's server: answers the form POSTs to /ws/ws7.php and /ws/can.php (by their
 * category, from {@link ApiStore}) and serves the image files the app builds URLs for
 * (/botola/sites/default/files/..., with the comment pictures that add_comment stored) and the
 * authors' avatars (/avatars/{fid}/picture) as small plain PNGs.
 *
 * <p>Start it from the project root with
 * {@code mvn -B -q -o compile exec:java -Dexec.mainClass=stub.api.ApiServer} (optional
 * arguments: port, seed file); tests start it in-process with {@link #start(int)}.
 */
public final class ApiServer {

    /** The port that host_api_url in res/xml/remote_config_defaults.xml names. */
    public static final int DEFAULT_PORT = 8089;
    /** Where the seed data lives, relative to the project root; the system property api.seed overrides it. */
    public static final String DEFAULT_SEED = "stubs/stub/api/seed.json";

    private static final String FILES = "/botola/sites/default/files/";

    private final HttpServer server;
    private final ExecutorService executor;
    private final ApiStore store;

    private ApiServer(HttpServer server, ExecutorService executor, ApiStore store) {
        this.server = server;
        this.executor = executor;
        this.store = store;
    }

    /** Starts the stand-in on 127.0.0.1:port with the default seed file. */
    public static ApiServer start(int port) throws IOException {
        return start(port, Paths.get(System.getProperty("api.seed", DEFAULT_SEED)));
    }

    public static ApiServer start(int port, Path seedFile) throws IOException {
        String baseUrl = "http://127.0.0.1:" + port + "/";
        String seed = new String(Files.readAllBytes(seedFile), StandardCharsets.UTF_8);
        final ApiStore store = new ApiStore(seed, baseUrl);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        final ApiServer api = new ApiServer(server, Executors.newFixedThreadPool(4), store);
        server.createContext("/", api::handle);
        server.setExecutor(api.executor);
        server.start();
        return api;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The data behind the answers (what add_comment, add_account and contact recorded). */
    public ApiStore store() {
        return store;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        Path seed = Paths.get(args.length > 1 ? args[1] : System.getProperty("api.seed", DEFAULT_SEED));
        start(port, seed);
        System.out.println("API stand-in listening on http://127.0.0.1:" + port + "/ (seed " + seed + ")");
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            // AppUrlProvider joins a base URL ending in "/" with "/botola/...": fold repeated slashes.
            String path = exchange.getRequestURI().getPath().replaceAll("/{2,}", "/");
            if (path.equals("/ws/ws7.php") || path.equals("/ws/can.php")) {
                Map<String, String> form = parseForm(exchange.getRequestURI().getRawQuery());
                if ("POST".equals(exchange.getRequestMethod())) {
                    form.putAll(parseForm(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8)));
                }
                JsonObject answer = store.answer(path.equals("/ws/can.php"), form);
                send(exchange, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith(FILES)) {
                String file = path.substring(FILES.length());
                byte[] picture = file.startsWith("comments/") ? store.commentPicture(file.substring("comments/".length())) : null;
                if (picture == null) {
                    picture = PlaceholderPng.forName(file.substring(file.lastIndexOf('/') + 1));
                }
                send(exchange, 200, PlaceholderPng.contentType(picture), picture);
            } else if (path.matches("/avatars/\\d+/picture")) {
                send(exchange, 200, "image/png", PlaceholderPng.forName(path));
            } else if (path.matches("/botola/node/\\d+")) {
                String page = store.articlePage(Long.parseLong(path.substring("/botola/node/".length())));
                if (page == null) {
                    send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(exchange, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
                }
            } else {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    static Map<String, String> parseForm(String body) throws IOException {
        Map<String, String> form = new HashMap<>();
        if (body == null || body.isEmpty()) {
            return form;
        }
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return form;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
