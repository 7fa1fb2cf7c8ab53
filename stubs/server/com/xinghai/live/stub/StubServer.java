package com.xinghai.live.stub;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the app's backend (its server can't be had here): POST &lt;module&gt;/&lt;action&gt;
 * with a JSON or form body, answered {"code":0,"msg":"","data":…}; code != 0 is an error with its
 * msg, an unknown endpoint is HTTP 404. One in-memory store, seeded from stub-seed.json: reads come
 * from it, writes change it. Runs on 127.0.0.1 at a free port.
 */
public class StubServer {

    /** An answer with code != 0. */
    public static class ApiError extends RuntimeException {
        final int code;

        public ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    interface Endpoint {
        Object handle(JsonObject body);
    }

    private final Gson gson = new Gson();
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final JsonObject store;
    private HttpServer server;

    public StubServer() {
        try (InputStream in = StubServer.class.getResourceAsStream("/stub-seed.json")) {
            store = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // the start: the device checks in and gets the app config
        endpoints.put("public/activeDevice", body -> store.get("config"));
        endpoints.put("public/loginByPasswd", body -> login(userBy("mobile", body.get("uid")), body.get("password")));
    }

    /** Starts on 127.0.0.1 at a free port; returns the base URL the app's Domain.URL takes. */
    public synchronized String start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", this::serve);
            server.start();
        }
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public JsonObject store() {
        return store;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/", "");
        Endpoint endpoint = endpoints.get(path);
        byte[] out;
        int status = 200;
        if (endpoint == null || !"POST".equals(exchange.getRequestMethod())) {
            status = 404;
            out = ("no such endpoint: " + path).getBytes(StandardCharsets.UTF_8);
        } else {
            JsonObject answer = new JsonObject();
            try {
                Object data;
                synchronized (store) {
                    data = endpoint.handle(readBody(exchange));
                }
                answer.addProperty("code", 0);
                answer.addProperty("msg", "");
                answer.add("data", data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data));
            } catch (ApiError e) {
                answer.addProperty("code", e.code);
                answer.addProperty("msg", e.getMessage());
            }
            out = answer.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static JsonObject readBody(HttpExchange exchange) throws IOException {
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            JsonObject form = new JsonObject();
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    form.addProperty(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
            return form;
        }
        return text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
    }

    // ---- users and sessions

    private JsonObject userBy(String field, JsonElement value) {
        if (value == null || value.isJsonNull()) return null;
        for (JsonElement e : store.getAsJsonArray("users")) {
            JsonElement v = e.getAsJsonObject().getAsJsonObject("profile").get(field);
            if (v != null && v.getAsString().equals(value.getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    /** A session for the user: a new token, the IM account and its token, and the profile. */
    private JsonObject login(JsonObject user, JsonElement password) {
        if (user == null || password == null || !user.get("password").getAsString().equals(password.getAsString())) {
            throw new ApiError(1001, "账号或密码错误");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions().addProperty(token, user.getAsJsonObject("profile").get("userId").getAsLong());
        user.addProperty("yunxinToken", UUID.randomUUID().toString().replace("-", ""));
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        data.add("yunxinAccid", user.get("yunxinAccid"));
        data.add("yunxinToken", user.get("yunxinToken"));
        data.add("userData", user.getAsJsonObject("profile"));
        return data;
    }

    private JsonObject sessions() {
        if (!store.has("sessions")) store.add("sessions", new JsonObject());
        return store.getAsJsonObject("sessions");
    }
}
