// Stand-in for the Google Drive REST v3 server, which cannot be had here. It answers on loopback the
// subset that backupRestore.BackupRestore sends through the served Drive v3 client: a multipart upload
// (POST /upload/drive/v3/files?uploadType=multipart: JSON metadata, then the media), a list
// (GET /drive/v3/files, q "name contains '<prefix>'" matched as a name prefix, orderBy "createdTime"
// with or without " desc") and a download (GET /drive/v3/files/<id>?alt=media). Files are kept in a
// folder: <id> holds a file's content and <id>.json its metadata (id, name, mimeType, createdTime).
package driveserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

/**
 * Serves every request through one synchronized handler, which routes by method, path and query to
 * upload, list or download, answers anything else with a Drive-style JSON error, and turns a
 * RuntimeException into a 400. Upload gives each file a random id and a createdTime kept strictly
 * above the previous one through lastCreated, so two uploads in the same millisecond still sort in
 * upload order. Unlike Drive, which accepts a full query language, list rejects any other q or
 * orderBy form with a 400, and it returns every match in one response with no page token.
 */
public class DriveServer {

    private static final String FILES = "/drive/v3/files";
    private static final Pattern NAME_CONTAINS = Pattern.compile("name contains '([^']*)'");

    private final HttpServer server;
    private final File folder;
    private long lastCreated;

    public DriveServer(int port, File folder) throws IOException {
        this.folder = folder;
        folder.mkdirs();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            if ("POST".equals(method) && ("/upload" + FILES).equals(path) && "multipart".equals(query.get("uploadType"))) {
                upload(exchange);
            } else if ("GET".equals(method) && FILES.equals(path)) {
                list(exchange, query);
            } else if ("GET".equals(method) && path.startsWith(FILES + "/") && "media".equals(query.get("alt"))) {
                download(exchange, path.substring(FILES.length() + 1));
            } else {
                error(exchange, 404, "Not found: " + method + " " + path);
            }
        } catch (RuntimeException e) {
            error(exchange, 400, "Bad request: " + e);
        }
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int equals = pair.indexOf('=');
                query.put(decode(equals < 0 ? pair : pair.substring(0, equals)), equals < 0 ? "" : decode(pair.substring(equals + 1)));
            }
        }
        return query;
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** A multipart/related body: the metadata part, then the media part. */
    private void upload(HttpExchange exchange) throws IOException {
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        String boundary = contentType.substring(contentType.indexOf("boundary=") + "boundary=".length()).replace("\"", "");
        InputStream in = exchange.getRequestBody();
        if ("gzip".equals(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
            in = new GZIPInputStream(in);
        }
        // ISO-8859-1 maps each byte to one char and back, so the media bytes survive the split
        String[] parts = new String(in.readAllBytes(), StandardCharsets.ISO_8859_1).split(Pattern.quote("--" + boundary));
        JsonObject requested = JsonParser.parseString(new String(partBody(parts[1]).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8)).getAsJsonObject();
        long created = Math.max(System.currentTimeMillis(), lastCreated + 1);
        lastCreated = created;
        JsonObject file = new JsonObject();
        file.addProperty("kind", "drive#file");
        file.addProperty("id", UUID.randomUUID().toString().replace("-", ""));
        file.addProperty("name", requested.get("name").getAsString());
        file.addProperty("mimeType", requested.has("mimeType") ? requested.get("mimeType").getAsString() : "application/octet-stream");
        file.addProperty("createdTime", Instant.ofEpochMilli(created).toString());
        String id = file.get("id").getAsString();
        Files.write(new File(folder, id).toPath(), partBody(parts[2]).getBytes(StandardCharsets.ISO_8859_1));
        Files.write(new File(folder, id + ".json").toPath(), file.toString().getBytes(StandardCharsets.UTF_8));
        answer(exchange, 200, "application/json; charset=UTF-8", file.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** A part's body: after its headers' blank line, up to the line break before the next boundary. */
    private static String partBody(String part) {
        return part.substring(part.indexOf("\r\n\r\n") + 4, part.lastIndexOf("\r\n"));
    }

    private void list(HttpExchange exchange, Map<String, String> query) throws IOException {
        String prefix = "";
        if (query.containsKey("q")) {
            Matcher matcher = NAME_CONTAINS.matcher(query.get("q"));
            if (!matcher.matches()) {
                error(exchange, 400, "Unsupported q: " + query.get("q"));
                return;
            }
            prefix = matcher.group(1);
        }
        String orderBy = query.getOrDefault("orderBy", "createdTime");
        if (!orderBy.matches("createdTime( desc)?")) {
            error(exchange, 400, "Unsupported orderBy: " + orderBy);
            return;
        }
        List<JsonObject> files = new ArrayList<>();
        for (File metadata : folder.listFiles((dir, name) -> name.endsWith(".json"))) {
            JsonObject file = JsonParser.parseString(new String(Files.readAllBytes(metadata.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
            if (file.get("name").getAsString().startsWith(prefix)) {
                files.add(file);
            }
        }
        Comparator<JsonObject> byCreated = Comparator.comparing(file -> Instant.parse(file.get("createdTime").getAsString()));
        files.sort(orderBy.endsWith(" desc") ? byCreated.reversed() : byCreated);
        JsonArray array = new JsonArray();
        files.forEach(array::add);
        JsonObject body = new JsonObject();
        body.addProperty("kind", "drive#fileList");
        body.add("files", array);
        answer(exchange, 200, "application/json; charset=UTF-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void download(HttpExchange exchange, String id) throws IOException {
        File metadata = new File(folder, id + ".json");
        if (id.contains("/") || !metadata.isFile()) {
            error(exchange, 404, "File not found: " + id);
            return;
        }
        JsonObject file = JsonParser.parseString(new String(Files.readAllBytes(metadata.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        answer(exchange, 200, file.get("mimeType").getAsString(), Files.readAllBytes(new File(folder, id).toPath()));
    }

    private static void error(HttpExchange exchange, int code, String message) throws IOException {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        JsonObject body = new JsonObject();
        body.add("error", error);
        answer(exchange, code, "application/json; charset=UTF-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void answer(HttpExchange exchange, int status, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** By hand: java driveserver.DriveServer [port (8090)] [folder (target/drive-files)] */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        File folder = new File(args.length > 1 ? args[1] : "target/drive-files");
        new DriveServer(port, folder).start();
        System.out.println("Drive server on 127.0.0.1:" + port + ", files in " + folder.getAbsolutePath());
    }
}
