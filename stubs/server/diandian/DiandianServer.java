package diandian;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Stand-in for the app's server: a small in-memory HTTP server on localhost answering the calls
 * the app makes. POST /babies adds a baby for a device series (409 when that series has one),
 * PUT /babies/{id} updates a stored baby (404 when unknown), POST /bind answers with the series'
 * baby, or with none. It is compiled for the tests, not into the app.
 */
public class DiandianServer {

    /** The app's base URL setting, read by DiandianClient. */
    public static final String BASE_URL = "diandian.baseUrl";

    private final Map<Integer, Map<String, Object>> babies = new HashMap<>();

    private int lastId;

    /** Starts one server for this JVM, unless the base URL already points at one. */
    public static void startForApp() throws IOException {
        if (System.getProperty(BASE_URL) == null) {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            DiandianServer server = new DiandianServer();
            http.createContext("/babies", server::babies);
            http.createContext("/bind", server::bind);
            http.start();
            System.setProperty(BASE_URL, "http://127.0.0.1:" + http.getAddress().getPort() + "/");
        }
    }

    private void babies(HttpExchange exchange) throws IOException {
        Map<String, String> form = form(exchange);
        String path = exchange.getRequestURI().getPath();
        if (exchange.getRequestMethod().equals("POST") && path.equals("/babies")) {
            if (babyOf(form.get("series")) != null) {
                reply(exchange, 409, Collections.singletonMap("error", "series already has a baby"));
                return;
            }
            Map<String, Object> baby = new LinkedHashMap<>();
            baby.put("id", ++lastId);
            baby.put("series", form.get("series"));
            babies.put(lastId, update(baby, form));
            reply(exchange, 200, baby);
        } else if (exchange.getRequestMethod().equals("PUT") && path.matches("/babies/\\d+")) {
            Map<String, Object> baby = babies.get(Integer.valueOf(path.substring("/babies/".length())));
            if (baby == null) {
                reply(exchange, 404, Collections.singletonMap("error", "no such baby"));
            } else {
                reply(exchange, 200, update(baby, form));
            }
        } else {
            reply(exchange, 404, Collections.singletonMap("error", "not found"));
        }
    }

    private void bind(HttpExchange exchange) throws IOException {
        Map<String, Object> baby = babyOf(form(exchange).get("series"));
        reply(exchange, 200, baby == null ? new HashMap<>() : Collections.singletonMap("baby", baby));
    }

    private Map<String, Object> babyOf(String series) {
        for (Map<String, Object> baby : babies.values()) {
            if (Objects.equals(baby.get("series"), series)) {
                return baby;
            }
        }
        return null;
    }

    private static Map<String, Object> update(Map<String, Object> baby, Map<String, String> form) {
        for (String key : new String[] {"nickname", "gender", "avatar"}) {
            if (form.containsKey(key)) {
                baby.put(key, form.get(key));
            }
        }
        if (form.containsKey("birthday")) {
            baby.put("birthday", Long.parseLong(form.get("birthday")));
        }
        return baby;
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                         URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static void reply(HttpExchange exchange, int code, Object body) throws IOException {
        byte[] json = new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, json.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(json);
        }
    }
}
