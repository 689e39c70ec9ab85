// Stand-in for the app's backend web service, which can't be had here: a small HTTP server on this
// machine (127.0.0.1, a free port) that answers the endpoints the app calls in the app's own
// protocol. Each request is a form with the fields Request and Keydata, both AES-encrypted JSON
// (crypto/AesCipher); each reply is the envelope model/ApiResponse reads, {"status", "body"}, with
// the body encrypted the same way. Answers are computed from the request and the in-memory Store.
package backend;

import com.lanbefen.crypto.AesCipher;
import com.lanbefen.userContent.UrlConstants;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class BackendServer {

    /** One endpoint: the decrypted request and key data in, a reply out. */
    public interface Endpoint {
        Reply answer(Call call) throws Exception;
    }

    /** What one request carried; user is the signed-in user the key data names, if its token holds. */
    public static class Call {
        public JSONObject request;
        public JSONObject keydata;
        public Store.User user;
        /** The URL's query fields, and the body as sent (an upload's bytes when it is no form). */
        public Map<String, String> query;
        public byte[] body;

        /** Whether the request carries the signed-in user's recharge PIN. */
        public boolean pinHolds() {
            return user != null && user.pin.equals(request.optString("RechargePin"));
        }
    }

    /** A SUCCESS or FAILURE reply; its payload is JSON text, a plain message is sent as a JSON string. */
    public static class Reply {
        final String status;
        final String payload;
        /** The envelope's Message, sent encrypted like the body when set. */
        String message;

        Reply(String status, String payload) {
            this.status = status;
            this.payload = payload;
        }

        public static Reply ok(Object json) {
            return new Reply("SUCCESS", json instanceof String ? JSONObject.quote((String) json) : json.toString());
        }

        public static Reply fail(String message) {
            return new Reply("FAILURE", JSONObject.quote(message));
        }

        public Reply withMessage(String message) {
            this.message = message;
            return this;
        }
    }

    private static BackendServer instance;

    public final Store store = new Store();
    private final HttpServer server;
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final AesCipher cipher = new AesCipher();

    private BackendServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::serve);
        server.start();
        Endpoints.register(this);
        AccountEndpoints.register(this);
        BalanceEndpoints.register(this);
        RechargeEndpoints.register(this);
        ReportEndpoints.register(this);
        DmrEndpoints.register(this);
    }

    /**
     * Starts the server once and points the app's UrlConstants at it; call before the app's first
     * request, since ApiService reads the URLs when it is first used.
     */
    public static synchronized BackendServer start() throws IOException {
        if (instance == null) {
            instance = new BackendServer();
        }
        String base = "http://127.0.0.1:" + instance.server.getAddress().getPort() + "/";
        UrlConstants.baseUrl = base;
        UrlConstants.billingUrl = base;
        UrlConstants.dmrUrl = base + "AlleDMR/";
        UrlConstants.websiteUrl = base.substring(0, base.length() - 1);
        return instance;
    }

    /** Paths are matched without case, as the app spells some of them in several ways. */
    void on(String path, Endpoint endpoint) {
        endpoints.put(path.toLowerCase(), endpoint);
    }

    /** An endpoint for signed-in users only; a call without a valid token is refused. */
    void onSignedIn(String path, Endpoint endpoint) {
        on(path, call -> call.user == null ? Reply.fail(Endpoints.invalidToken) : endpoint.answer(call));
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1).toLowerCase();
        if (path.startsWith("alledmr/")) {
            path = path.substring("alledmr/".length());
        }
        Endpoint endpoint = endpoints.get(path);
        if (endpoint == null) {
            // Files the app uploaded are served from the website's paths (websiteUrl).
            byte[] file = store.files.get(path);
            send(exchange, file == null ? 404 : 200, file == null ? new byte[0] : file);
            return;
        }
        try {
            Call call = new Call();
            call.body = exchange.getRequestBody().readAllBytes();
            call.query = parseForm(String.valueOf(exchange.getRequestURI().getRawQuery()));
            boolean isForm = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"))
                    .startsWith("application/x-www-form-urlencoded");
            Map<String, String> form = parseForm(isForm ? new String(call.body, StandardCharsets.UTF_8) : "");
            call.request = decryptJson(form.get("Request"));
            call.keydata = decryptJson(form.get("Keydata"));
            call.user = store.signedIn(call.keydata);
            Reply reply;
            synchronized (store) {
                reply = endpoint.answer(call);
            }
            JSONObject envelope = new JSONObject();
            envelope.put("status", reply.status);
            envelope.put("body", cipher.encrypt(reply.payload));
            if (reply.message != null) {
                envelope.put("Message", cipher.encrypt(reply.message));
            }
            // api2/ResponseEnvelope (GetSalesSummery.asmx) reads the two fields capitalised.
            envelope.put("Status", reply.status).put("Body", envelope.get("body"));
            send(exchange, 200, envelope.toString());
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, "");
        }
    }

    private JSONObject decryptJson(String encrypted) throws Exception {
        if (encrypted == null || encrypted.trim().isEmpty()) {
            return new JSONObject();
        }
        return new JSONObject(cipher.decrypt(encrypted));
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static void send(HttpExchange exchange, int code, String text) throws IOException {
        send(exchange, code, text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }
}
