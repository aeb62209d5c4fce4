/*
 * Backend stand-in (stubs/server): not part of the app. A small HTTP server in place of the app's
 * backend: tables of JSON records loaded from seed/<area>.json, one route line per path in
 * routes/<area>.txt, and a few generic operations (Route) that compute every reply from the
 * records and the request. Parameters come from the query string and from form or multipart
 * bodies. Start it in-process with start(port) (0 = a free port), or run main [port] [dir].
 */
package smartpark.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {

    private final Store store = new Store();
    private final Map<String, Route> routes = new LinkedHashMap<>();
    private final List<Route> prefixRoutes = new ArrayList<>();
    private HttpServer http;
    private ExecutorService pool;

    private StubServer(File dir) throws IOException {
        store.load(new File(dir, "seed"));
        File[] files = new File(dir, "routes").listFiles((d, n) -> n.endsWith(".txt") && !n.equals("README.txt"));
        if (files == null) {
            throw new IOException("no routes folder in " + dir);
        }
        Arrays.sort(files);
        for (File f : files) {
            for (String line : Files.readAllLines(f.toPath(), StandardCharsets.UTF_8)) {
                if (line.trim().isEmpty() || line.trim().startsWith("#")) {
                    continue;
                }
                Route r = new Route(line);
                if (r.prefix) {
                    prefixRoutes.add(r);
                } else if (routes.put(r.path, r) != null) {
                    System.err.println("stand-in: " + r.path + " routed twice, " + f.getName() + " wins");
                }
            }
        }
    }

    /** Starts on the given port (0 = any free port) with the default folder. */
    public static StubServer start(int port) throws IOException {
        return start(port, defaultDir());
    }

    /** Starts on the given port with the seed/ and routes/ found in dir. */
    public static StubServer start(int port, File dir) throws IOException {
        StubServer s = new StubServer(dir);
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.pool = Executors.newFixedThreadPool(4);
        s.http.setExecutor(s.pool);
        s.http.createContext("/", s::serve);
        s.http.start();
        return s;
    }

    /** The folder named by the system property smartpark.stub.dir, else stubs/server found from the working folder upwards. */
    public static File defaultDir() {
        String p = System.getProperty("smartpark.stub.dir");
        if (p != null && !p.isEmpty()) {
            return new File(p);
        }
        for (File d = new File("").getAbsoluteFile(); d != null; d = d.getParentFile()) {
            File s = new File(d, "stubs/server");
            if (new File(s, "routes").isDirectory()) {
                return s;
            }
        }
        throw new IllegalStateException("stubs/server not found; set -Dsmartpark.stub.dir");
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL to give the app's smartpark.server setting. */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    private Route route(String path) {
        Route r = routes.get(path);
        if (r == null) {
            for (Route p : prefixRoutes) {
                if (path.startsWith(p.path) && (r == null || p.path.length() > r.path.length())) {
                    r = p;
                }
            }
        }
        return r;
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Route r = route(path);
            if (r == null) {
                System.err.println("stand-in: no route for " + ex.getRequestMethod() + " " + path);
                send(ex, 404, Route.failure("no route " + path));
                return;
            }
            Map<String, String> params = new LinkedHashMap<>();
            Map<String, byte[]> files = new LinkedHashMap<>();
            Map<String, String> names = new HashMap<>();
            query(ex.getRequestURI().getRawQuery(), params);
            body(ex, params, files, names);
            if (r.op.equals("file")) {
                String key = r.items.isEmpty() ? "path" : r.items.get(0).param;
                String name = params.containsKey(key) ? params.get(key) : path.substring(r.path.length());
                if (!r.table.equals("-")) {
                    synchronized (store) {
                        for (JsonObject rec : store.table(r.table)) {
                            if (Route.str(rec.get("id")).equals(name)) name = Route.str(rec.get(r.opts.get("name")));
                        }
                    }
                }
                name = name.substring(name.lastIndexOf('/') + 1);
                if (!r.table.equals("-")) {
                    synchronized (store) {
                        for (JsonObject row : store.table(r.table)) {
                            name = Route.str(row.get("id")).equals(params.get(key)) ? Route.str(row.get(r.items.get(0).field)) : name;
                        }
                    }
                }
                byte[] b;
                synchronized (store) {
                    b = store.files.get(name);
                }
                File f = new File(store.seedFiles, name);
                if (b == null && f.isFile()) {
                    b = Files.readAllBytes(f.toPath());
                }
                if (b == null) {
                    send(ex, 404, Route.failure("no file " + name));
                    return;
                }
                String type = URLConnection.guessContentTypeFromName(name);
                ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
                ex.sendResponseHeaders(200, b.length);
                try (OutputStream o = ex.getResponseBody()) {
                    o.write(b);
                }
                return;
            }
            if (r.op.equals("page")) {
                byte[] b = r.run(store, params, files, names).getAsString().getBytes(StandardCharsets.UTF_8);
                ex.getResponseHeaders().set("Content-Type", "text/html;charset=utf-8");
                ex.sendResponseHeaders(200, b.length);
                try (OutputStream o = ex.getResponseBody()) {
                    o.write(b);
                }
                return;
            }
            send(ex, 200, r.run(store, params, files, names));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, Route.failure(String.valueOf(e)));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int code, JsonElement reply) throws IOException {
        byte[] b = reply.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        ex.sendResponseHeaders(code, b.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(b);
        }
    }

    private static void query(String raw, Map<String, String> out) throws IOException {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String kv : raw.split("&")) {
            int eq = kv.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), "UTF-8");
            out.put(k, eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), "UTF-8"));
        }
    }

    private static void body(HttpExchange ex, Map<String, String> params, Map<String, byte[]> files, Map<String, String> names) throws IOException {
        byte[] b = readAll(ex.getRequestBody());
        if (b.length == 0) {
            return;
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type;
        if (type.startsWith("multipart/")) {
            multipart(b, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), params, files, names);
        } else if (type.contains("json")) {
            JsonElement e = JsonParser.parseString(new String(b, StandardCharsets.UTF_8));
            if (e.isJsonObject()) {
                for (Map.Entry<String, JsonElement> en : ((JsonObject) e).entrySet()) {
                    params.put(en.getKey(), Route.str(en.getValue()));
                }
            }
        } else {
            query(new String(b, StandardCharsets.UTF_8), params);
        }
    }

    private static void multipart(byte[] b, String boundary, Map<String, String> params, Map<String, byte[]> files, Map<String, String> names) {
        byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(b, sep, 0);
        while (at >= 0) {
            int start = at + sep.length;
            if (start + 1 < b.length && b[start] == '-' && b[start + 1] == '-') {
                break;
            }
            int next = indexOf(b, sep, start);
            if (next < 0) {
                break;
            }
            int head = indexOf(b, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String headers = new String(b, start, head - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(b, head + 4, next - 2);
            String name = attr(headers, "name");
            String file = attr(headers, "filename");
            if (file != null) {
                files.put(name, content);
                names.put(name, file);
            } else if (name != null) {
                params.put(name, new String(content, StandardCharsets.UTF_8));
            }
            at = next;
        }
    }

    private static String attr(String headers, String key) {
        int i = headers.indexOf("; " + key + "=\"");
        if (i < 0) {
            return null;
        }
        i += key.length() + 4;
        return headers.substring(i, headers.indexOf('"', i));
    }

    private static int indexOf(byte[] b, byte[] s, int from) {
        outer:
        for (int i = from; i <= b.length - s.length; i++) {
            for (int j = 0; j < s.length; j++) {
                if (b[i + j] != s[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            o.write(buf, 0, n);
        }
        return o.toByteArray();
    }

    /** Runs the stand-in until the process is stopped: args [port (default 4000)] [folder]. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 4000;
        StubServer s = args.length > 1 ? start(port, new File(args[1])) : start(port);
        System.out.println("stand-in listening on " + s.url());
    }
}
