package com.xinghai.live.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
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
        /** userId: the session's user (by the Token header), null without a session. */
        Object handle(JsonObject body, Long userId);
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
        endpoints.put("public/activeDevice", (body, uid) -> store.get("config"));
        // logging in
        endpoints.put("public/loginByPasswd", (body, uid) -> login(checkPassword(userBy("mobile", body.get("uid")), body.get("password"))));
        endpoints.put("public/smsCode", (body, uid) -> issueSmsCode(body));
        endpoints.put("public/loginByCode", (body, uid) -> login(userForCode(body)));
        endpoints.put("secure/checkSmsCode", (body, uid) -> checkSmsCode(body));
        endpoints.put("public/loginByThird", (body, uid) -> {
            throw new ApiError(1005, "第三方登录不可用");
        });
        endpoints.put("base/loginByGeetest", (body, uid) -> {
            throw new ApiError(1005, "一键登录不可用");
        });
        // the profile
        endpoints.put("user/checkAvatar", (body, uid) -> profile(uid));
        endpoints.put("user/updateBaseInfo", (body, uid) -> {
            JsonObject profile = update(uid, body, "nickname", "avatar", "gender");
            userBy("userId", profile.get("userId")).addProperty("initialized", "1");
            return profile;
        });
        endpoints.put("user/updateSocialInfo", (body, uid) -> update(uid, body, (String[]) null));
        // the main screen: home lists, square tabs, messages and the me tab
        endpoints.put("home/index", (body, uid) -> hotData(rooms(r -> true), body));
        endpoints.put("home/hot", (body, uid) -> hotData(rooms(r -> true), body));
        endpoints.put("home/jyindex", (body, uid) -> hotData(rooms(r -> follows(uid).contains(r.get("userId").getAsLong())), body));
        endpoints.put("home/follow", (body, uid) -> {
            JsonObject data = new JsonObject();
            boolean online = !body.has("onlineFlag") || body.get("onlineFlag").getAsInt() == 1;
            data.add("followList", page(online ? rooms(r -> follows(uid).contains(r.get("userId").getAsLong())) : offlineFollows(uid), body));
            return data;
        });
        endpoints.put("home/followNewList", (body, uid) -> {
            JsonObject data = new JsonObject();
            JsonArray followed = rooms(r -> follows(uid).contains(r.get("userId").getAsLong()));
            data.addProperty("isFollow", followed.size() > 0 ? 1 : 0);
            data.add("onlineList", followed);
            data.add("offlineList", offlineFollows(uid));
            return data;
        });
        endpoints.put("meet/index", (body, uid) -> {
            JsonObject data = new JsonObject();
            data.add("banner", store.getAsJsonObject("banners").get("square"));
            data.add("typeList", store.get("dynamicTypes"));
            return data;
        });
        // the first-run guide: once per account
        endpoints.put("guide/needShowFirst", (body, uid) -> {
            JsonObject user = userBy("userId", new com.google.gson.JsonPrimitive(uid));
            JsonObject data = new JsonObject();
            data.addProperty("neewShow", user.has("guideSeen") && user.get("guideSeen").getAsBoolean() ? 0 : 1);
            user.addProperty("guideSeen", true);
            return data;
        });
        endpoints.put("message/typeList", (body, uid) -> store.get("messageTypes"));
        endpoints.put("user/getPersonalCenterShowData", (body, uid) -> body.has("userId")
                ? userBy("userId", body.get("userId")).getAsJsonObject("profile") : profile(uid));
        // search, guess-you-like and following
        endpoints.put("home/search", (body, uid) -> list(page(people(uid, u -> {
            String text = body.has("search") ? body.get("search").getAsString() : "";
            JsonObject p = u.getAsJsonObject("profile");
            return !text.isEmpty() && (p.get("nickname").getAsString().contains(text) || p.get("diyId").getAsString().equals(text));
        }), body)));
        endpoints.put("home/recommend", (body, uid) -> list(page(people(uid, u -> uid == null || u.getAsJsonObject("profile").get("userId").getAsLong() != uid), body)));
        endpoints.put("user/setFollow", (body, uid) -> {
            profile(uid);
            JsonObject me = userBy("userId", new com.google.gson.JsonPrimitive(uid));
            if (!me.has("follows")) me.add("follows", new JsonArray());
            JsonArray follows = me.getAsJsonArray("follows");
            JsonElement target = body.get("userId");
            follows.remove(target);
            if (body.get("status").getAsInt() == 1) follows.add(target.getAsLong());
            JsonObject data = new JsonObject();
            data.addProperty("isFollow", body.get("status").getAsInt());
            return data;
        });
        // rankings: users by charm or wealth level, highest first; families as seeded, with their leaders
        endpoints.put("statistics/charmList", (body, uid) -> list(ranked(uid, "charmLevel")));
        endpoints.put("statistics/coinList", (body, uid) -> list(ranked(uid, "wealthLevel")));
        endpoints.put("statistics/familyList", (body, uid) -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : store.getAsJsonArray("families")) {
                JsonObject row = e.getAsJsonObject().deepCopy();
                row.add("user", userBy("userId", row.get("leaderId")).getAsJsonObject("profile"));
                rows.add(row);
            }
            return list(rows);
        });
        endpoints.put("base/qiniuToken", (body, uid) -> {
            profile(uid);
            JsonObject token = new JsonObject();
            token.addProperty("uploadToken", UUID.randomUUID().toString());
            return token;
        });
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
                    data = endpoint.handle(readBody(exchange), sessionUser(exchange.getRequestHeaders().getFirst("Token")));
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

    // ---- rooms

    /** The live rooms the filter keeps, each with its anchor's profile as the lists read it. */
    private JsonArray rooms(java.util.function.Predicate<JsonObject> keep) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.getAsJsonArray("rooms")) {
            JsonObject room = e.getAsJsonObject();
            if (!keep.test(room)) continue;
            JsonObject item = room.deepCopy();
            item.add("user", userBy("userId", room.get("userId")).getAsJsonObject("profile"));
            out.add(item);
        }
        return out;
    }

    /** The page of the list that start and nums (or num) ask for; all of it when they ask for none. */
    private static JsonArray page(JsonArray all, JsonObject body) {
        int start = body.has("start") ? body.get("start").getAsInt() : 0;
        int nums = body.has("nums") ? body.get("nums").getAsInt() : body.has("num") ? body.get("num").getAsInt() : all.size();
        JsonArray out = new JsonArray();
        for (int i = start; i < Math.min(all.size(), start + nums); i++) out.add(all.get(i));
        return out;
    }

    /** The hot list's shape: banners, the top rooms, the rest of the page, and the ids shown. */
    private JsonObject hotData(JsonArray rooms, JsonObject body) {
        JsonObject data = new JsonObject();
        JsonArray hot = page(rooms, body);
        data.add("banner", store.getAsJsonObject("banners").get("home"));
        data.add("topList", new JsonArray());
        data.add("hotList", hot);
        data.add("recommendList", new JsonArray());
        StringBuilder ids = new StringBuilder();
        for (JsonElement e : hot) ids.append(ids.length() == 0 ? "" : ",").append(e.getAsJsonObject().get("roomId").getAsLong());
        data.addProperty("excludeIds", ids.toString());
        return data;
    }

    /** The users the filter keeps, as list items: the profile, and whether the session user follows them. */
    private JsonArray people(Long uid, java.util.function.Predicate<JsonObject> keep) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.getAsJsonArray("users")) {
            if (!keep.test(e.getAsJsonObject())) continue;
            JsonObject profile = e.getAsJsonObject().getAsJsonObject("profile");
            JsonObject item = new JsonObject();
            item.add("user", profile);
            item.addProperty("isFollow", follows(uid).contains(profile.get("userId").getAsLong()) ? 1 : 0);
            out.add(item);
        }
        return out;
    }

    /** Every user as a ranking row, by the given level, highest first; info is the level. */
    private JsonArray ranked(Long uid, String level) {
        java.util.List<JsonObject> rows = new java.util.ArrayList<>();
        for (JsonElement e : people(uid, u -> true)) {
            JsonObject row = e.getAsJsonObject();
            row.addProperty("info", row.getAsJsonObject("user").has(level) ? row.getAsJsonObject("user").get(level).getAsString() : "0");
            rows.add(row);
        }
        rows.sort((a, b) -> Long.compare(b.get("info").getAsLong(), a.get("info").getAsLong()));
        JsonArray out = new JsonArray();
        rows.forEach(out::add);
        return out;
    }

    private static JsonObject list(JsonArray items) {
        JsonObject data = new JsonObject();
        data.add("list", items);
        return data;
    }

    /** The users uid follows who have no room on air, as list items: the profile and when last seen. */
    private JsonArray offlineFollows(Long uid) {
        java.util.Set<Long> live = new java.util.HashSet<>();
        for (JsonElement e : store.getAsJsonArray("rooms")) live.add(e.getAsJsonObject().get("userId").getAsLong());
        JsonArray out = new JsonArray();
        for (Long id : follows(uid)) {
            if (live.contains(id)) continue;
            JsonObject user = userBy("userId", new com.google.gson.JsonPrimitive(id));
            JsonObject item = new JsonObject();
            item.add("user", user.getAsJsonObject("profile"));
            item.add("lastOnlineTime", user.get("lastOnlineTime"));
            out.add(item);
        }
        return out;
    }

    private java.util.Set<Long> follows(Long uid) {
        java.util.Set<Long> out = new java.util.HashSet<>();
        JsonObject user = uid == null ? null : userBy("userId", new com.google.gson.JsonPrimitive(uid));
        if (user != null && user.has("follows")) {
            for (JsonElement e : user.getAsJsonArray("follows")) out.add(e.getAsLong());
        }
        return out;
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

    private static JsonObject checkPassword(JsonObject user, JsonElement password) {
        if (user == null || password == null || !user.get("password").getAsString().equals(password.getAsString())) {
            throw new ApiError(1001, "账号或密码错误");
        }
        return user;
    }

    private Long sessionUser(String token) {
        JsonElement uid = token == null ? null : sessions().get(token);
        return uid == null ? null : uid.getAsLong();
    }

    /** The session user's profile; an error without a session. */
    private JsonObject profile(Long uid) {
        JsonObject user = uid == null ? null : userBy("userId", new com.google.gson.JsonPrimitive(uid));
        if (user == null) throw new ApiError(10001, "请先登录");
        return user.getAsJsonObject("profile");
    }

    /** Copies the given fields (all of the body's where none are named) into the session user's profile. */
    private JsonObject update(Long uid, JsonObject body, String... fields) {
        JsonObject profile = profile(uid);
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (fields == null || java.util.Arrays.asList(fields).contains(e.getKey())) profile.add(e.getKey(), e.getValue());
        }
        return profile;
    }

    // ---- SMS codes: one per phone, kept in the store; only a test reads it (smsCode(phone))

    private JsonObject smsCodes() {
        if (!store.has("smsCodes")) store.add("smsCodes", new JsonObject());
        return store.getAsJsonObject("smsCodes");
    }

    private static String phone(JsonObject body) {
        String phone = body.has("phone") ? body.get("phone").getAsString().replace(" ", "") : "";
        if (!phone.matches("1\\d{10}")) throw new ApiError(1002, "请输入正确的手机号");
        return phone;
    }

    private Object issueSmsCode(JsonObject body) {
        String code = String.format("%04d", new java.security.SecureRandom().nextInt(10000));
        JsonObject entry = new JsonObject();
        entry.addProperty("code", code);
        entry.addProperty("expires", System.currentTimeMillis() + 5 * 60_000);
        smsCodes().add(phone(body), entry);
        return new JsonObject();
    }

    private Object checkSmsCode(JsonObject body) {
        String phone = phone(body);
        JsonObject entry = smsCodes().getAsJsonObject(phone);
        if (entry == null || entry.get("expires").getAsLong() < System.currentTimeMillis()) throw new ApiError(1003, "验证码已过期，请重新获取");
        if (!body.has("code") || !entry.get("code").getAsString().equals(body.get("code").getAsString())) throw new ApiError(1004, "验证码错误");
        return new JsonObject();
    }

    /** Checks and uses up the phone's code; a phone no user has yet gets a new account. */
    private JsonObject userForCode(JsonObject body) {
        checkSmsCode(body);
        String phone = phone(body);
        smsCodes().remove(phone);
        JsonObject user = userBy("mobile", new com.google.gson.JsonPrimitive(phone));
        if (user == null) {
            long id = 10001 + store.getAsJsonArray("users").size();
            user = new JsonObject();
            user.addProperty("password", UUID.randomUUID().toString());
            user.addProperty("yunxinAccid", String.valueOf(id));
            user.addProperty("initialized", "0");
            JsonObject profile = new JsonObject();
            profile.addProperty("userId", id);
            profile.addProperty("diyId", id);
            profile.addProperty("mobile", phone);
            profile.addProperty("nickname", "");
            profile.addProperty("avatar", "");
            user.add("profile", profile);
            store.getAsJsonArray("users").add(user);
        }
        return user;
    }

    /** The code last sent to the phone, as the user would read it from the SMS. */
    public String smsCode(String phone) {
        synchronized (store) {
            JsonObject entry = smsCodes().getAsJsonObject(phone);
            return entry == null ? null : entry.get("code").getAsString();
        }
    }

    /** A session for the user: a new token, the IM account and its token, and the profile. */
    private JsonObject login(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions().addProperty(token, user.getAsJsonObject("profile").get("userId").getAsLong());
        user.addProperty("yunxinToken", UUID.randomUUID().toString().replace("-", ""));
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        data.add("yunxinAccid", user.get("yunxinAccid"));
        data.add("yunxinToken", user.get("yunxinToken"));
        data.add("userData", user.getAsJsonObject("profile"));
        data.addProperty("initialized", user.has("initialized") ? user.get("initialized").getAsString() : "1");
        return data;
    }

    private JsonObject sessions() {
        if (!store.has("sessions")) store.add("sessions", new JsonObject());
        return store.getAsJsonObject("sessions");
    }
}
