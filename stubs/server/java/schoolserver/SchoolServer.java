/*
 * Stand-in for the school's backend server, for the tests and the start command. It has no logic
 * of its own: it serves the files of a data folder (one file per endpoint path) and records every
 * request it gets. Built on the JDK's com.sun.net.httpserver only.
 */
package schoolserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SchoolServer {

    /** One request as the server got it. */
    public static final class Request {
        public final String method, path, query, body;

        Request(String method, String path, String query, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
        }

        /** URL-decoded value of {@code name} from the query string, else from a form body; null if absent. */
        public String param(String name) {
            String v = find(query, name);
            return v != null ? v : find(body, name);
        }

        private static String find(String encoded, String name) {
            if (encoded == null || encoded.isEmpty()) return null;
            for (String pair : encoded.split("&")) {
                int eq = pair.indexOf('=');
                String key = decode(eq < 0 ? pair : pair.substring(0, eq));
                if (key.equals(name)) return eq < 0 ? "" : decode(pair.substring(eq + 1));
            }
            return null;
        }

        private static String decode(String s) {
            try {
                return URLDecoder.decode(s, StandardCharsets.UTF_8);
            } catch (IllegalArgumentException e) {
                return s;
            }
        }

        @Override
        public String toString() {
            return method + "\t" + path + (query.isEmpty() ? "" : "?" + query) + "\t" + body;
        }
    }

    private static final Map<String, String> TYPES = Map.of(
            "json", "application/json; charset=utf-8", "txt", "text/plain; charset=utf-8",
            "html", "text/html; charset=utf-8", "pdf", "application/pdf", "png", "image/png",
            "jpg", "image/jpeg", "jpeg", "image/jpeg", "gif", "image/gif", "webp", "image/webp");

    private final Path dataDir;
    private final List<Request> requests = new ArrayList<>();
    private Path logFile;
    private HttpServer server;
    private ExecutorService pool;

    public SchoolServer(Path dataDir) {
        this.dataDir = dataDir.toAbsolutePath().normalize();
    }

    /** Also appends each request as one line to {@code file}. */
    public SchoolServer logTo(Path file) {
        this.logFile = file;
        return this;
    }

    public void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        pool = Executors.newCachedThreadPool();
        server.setExecutor(pool);
        server.start();
    }

    public void stop() {
        if (server != null) server.stop(0);
        if (pool != null) pool.shutdownNow();
        server = null;
        pool = null;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String origin() {
        return "http://127.0.0.1:" + port();
    }

    public List<Request> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    public void clearRequests() {
        synchronized (requests) {
            requests.clear();
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            String query = ex.getRequestURI().getRawQuery();
            String body;
            try (InputStream in = ex.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            record(new Request(ex.getRequestMethod(), path, query == null ? "" : query, body));

            Path file = dataDir.resolve(path.replaceFirst("^/+", "")).normalize();
            if (!file.startsWith(dataDir) || !Files.isRegularFile(file)) {
                file = Paths.get(file + ".json");
            }
            byte[] out;
            int status = 200;
            String type;
            if (file.normalize().startsWith(dataDir) && Files.isRegularFile(file)) {
                String name = file.getFileName().toString();
                String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
                type = TYPES.getOrDefault(ext, "application/octet-stream");
                out = Files.readAllBytes(file);
                if (ext.equals("json") || ext.equals("txt") || ext.equals("html")) {
                    out = new String(out, StandardCharsets.UTF_8).replace("{{ORIGIN}}", origin())
                            .getBytes(StandardCharsets.UTF_8);
                }
            } else {
                status = 404;
                type = TYPES.get("json");
                out = ("{\"Message\":\"No data for " + path.replace("\\", "\\\\").replace("\"", "\\\"") + "\"}")
                        .getBytes(StandardCharsets.UTF_8);
            }
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
            if (out.length > 0) {
                try (OutputStream os = ex.getResponseBody()) {
                    os.write(out);
                }
            }
        }
    }

    private void record(Request r) {
        synchronized (requests) {
            requests.add(r);
            if (logFile != null) {
                try (PrintWriter w = new PrintWriter(Files.newBufferedWriter(logFile, StandardCharsets.UTF_8,
                        java.nio.file.StandardOpenOption.CREATE, java.nio.file.StandardOpenOption.APPEND))) {
                    w.println(r.toString().replace("\r", "\\r").replace("\n", "\\n"));
                } catch (IOException e) {
                    System.err.println("SchoolServer: cannot write log: " + e);
                }
            }
        }
    }

    /** Args: dataDir [port] [logFile]. Prints the origin as its first line, then runs until killed. */
    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: SchoolServer dataDir [port] [logFile]");
            System.exit(2);
        }
        SchoolServer s = new SchoolServer(Paths.get(args[0]));
        if (args.length > 2) s.logTo(Paths.get(args[2]));
        s.start(args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println(s.origin());
        System.out.flush();
    }
}
