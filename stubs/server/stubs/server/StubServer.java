// Stand-in for the company REST server, for local runs and tests: HTTP front of Procedures on 127.0.0.1.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class StubServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final Procedures db;

    private StubServer(HttpServer http, Procedures db) {
        this.http = http;
        this.db = db;
    }

    /** Starts on 127.0.0.1 with a fresh database from the seed file; port 0 takes any free port. */
    public static StubServer start(int port) throws Exception {
        Procedures db = new Procedures(System.getProperty("stub.seed", "stubs/server/seed.sql"));
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        StubServer server = new StubServer(http, db);
        http.createContext("/", server::handle);
        http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The value for the app's "url" extra. */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        db.close();
    }

    /** E-mails the app asked SPT_Send_HSEAssesment_Email to send (recorded, not sent), oldest first. */
    public List<Map<String, Object>> sentEmails() {
        return db.sentEmails();
    }

    /** Bytes stored by UploadFile, by the path the app uses ("CISUploads/GeneralFile/YY/MM/name.ext"); null if none. */
    public byte[] uploadedFile(String path) {
        return db.file(path.replaceFirst("^/?CISUploads/", ""));
    }

    /** Rows of a query on the stand-in's database, for tests that check what was stored. */
    public List<Map<String, Object>> rows(String sql, Object... params) {
        return db.query(sql, params);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            if ("GET".equals(ex.getRequestMethod()) && path.startsWith("/CISUploads/")) {
                byte[] bytes = uploadedFile(path);
                if (bytes == null) {
                    send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, contentType(path), bytes);
                }
                return;
            }
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Procedures.Result result;
            switch (path) {
                case "/REST/API/General/GetDataDDL":
                    result = inquiry(JsonParser.parseString(body).getAsJsonArray());
                    break;
                case "/REST/API/General/UploadFile":
                    result = db.uploadFile(JsonParser.parseString(body).getAsJsonObject());
                    break;
                case "/REST/API/Transaction/HSEAssessment/SaveHeader":
                    result = db.saveHeader(JsonParser.parseString(body).getAsJsonObject());
                    break;
                case "/REST/API/Transaction/HSEAssessment/SaveDetail":
                    result = db.saveDetail(JsonParser.parseString(body).getAsJsonObject());
                    break;
                case "/REST/API/Transaction/HSEAssessment/SaveDetailPicture":
                    result = db.saveDetailPicture(JsonParser.parseString(body).getAsJsonObject());
                    break;
                case "/REST/API/Transaction/HSEAssessment/SaveDetailTemuan":
                    result = db.saveDetailTemuan(JsonParser.parseString(body).getAsJsonObject());
                    break;
                default:
                    send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
                    return;
            }
            answer(ex, result);
        } catch (Exception e) {
            answer(ex, new Procedures.Result(false, String.valueOf(e.getMessage()), "null"));
        }
    }

    /** GetDataDDL: the procedure is "UniqueDesc" or "@UniqueDesc"; its rows go back in Message as {"Table":[...]}. */
    private Procedures.Result inquiry(JsonArray body) {
        Map<String, String> params = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        for (JsonElement e : body) {
            JsonObject o = e.getAsJsonObject();
            JsonElement value = o.get("ParamsValue");
            params.put(o.get("Params").getAsString().replaceFirst("^@", ""), value == null || value.isJsonNull() ? "" : value.getAsString());
        }
        List<Map<String, Object>> rows = db.call(params.getOrDefault("UniqueDesc", ""), params);
        JsonObject table = new JsonObject();
        table.add("Table", GSON.toJsonTree(rows));
        return new Procedures.Result(true, GSON.toJson(table), "");
    }

    private static void answer(HttpExchange ex, Procedures.Result result) throws IOException {
        JsonObject o = new JsonObject();
        o.addProperty("IsSucceed", result.ok);
        o.addProperty("Message", result.message);
        o.addProperty("VarOutput", result.varOutput);
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String contentType(String path) {
        String p = path.toLowerCase();
        if (p.endsWith(".jpg") || p.endsWith(".jpeg")) return "image/jpeg";
        if (p.endsWith(".png")) return "image/png";
        if (p.endsWith(".pdf")) return "application/pdf";
        return "application/octet-stream";
    }

    /** Port from the first argument or -Dstub.port, default 8089. */
    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("stub.port", "8089"));
        StubServer server = start(port);
        System.out.println("Stand-in server listening on " + server.url());
    }
}
