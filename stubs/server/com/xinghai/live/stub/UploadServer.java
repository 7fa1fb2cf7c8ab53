package com.xinghai.live.stub;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.zip.CRC32;

/**
 * Stand-in for Qiniu's upload server (the up hosts of a Qiniu zone, which can't be had here), for
 * what the app's Qiniu SDK (com.qiniu:qiniu-android-sdk) sends: a file up to 4 MB as a form upload
 * (POST / in multipart: file, token, key, crc32); a larger one in 4 MB blocks (POST /mkblk/&lt;size&gt;
 * with the block's first chunk, /bput/&lt;ctx&gt;/&lt;offset&gt; with the next ones, then
 * /mkfile/&lt;size&gt;[/mimeType/…][/fname/…][/key/…] with the blocks' ctx, comma-separated; these
 * carry the token as "Authorization: UpToken &lt;token&gt;").
 *
 * A token is accessKey:sign:policy (sign and policy URL-safe base64): it passes only when sign is
 * the HMAC-SHA1 of the policy under the secret key of its access key (the backend's account, whose
 * base/qiniuToken issues them) and its deadline is to come (else 401); the policy's scope is the
 * bucket, or bucket:key to allow that one key only, and to overwrite it. The file is kept under its
 * key (its hash when there is none) and the answer is {"key", "hash"}, the hash Qiniu's etag. With
 * a callbackUrl in the policy, the callbackBody with $(key), $(etag), $(fsize), $(bucket), $(fname),
 * $(mimeType) and $(x:…) filled in is POSTed there, signed "QBox accessKey:sign" (the path, a
 * newline and the body), and its JSON answer is the upload's (579 when it fails), as Qiniu tells
 * an app's server of an upload. Errors are {"error"} with Qiniu's codes. Runs on 127.0.0.1 at a
 * free port.
 */
public class UploadServer {
    private static final int BLOCK = 4 * 1024 * 1024;

    /** A block of a resumable upload, as far as it has come. */
    private static class Block {
        final int size;
        final ByteArrayOutputStream data = new ByteArrayOutputStream();

        Block(int size) {
            this.size = size;
        }
    }

    /** Refuses the request: the status and Qiniu's error text. */
    private static class Refused extends RuntimeException {
        final int status;

        Refused(int status, String error) {
            super(error);
            this.status = status;
        }
    }

    private final Function<String, String> secretKeys;
    /** bucket + "/" + key to the file's bytes. */
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<String, Block> blocks = new ConcurrentHashMap<>();
    private HttpServer server;
    private String host;

    /** secretKeys: the account's secret key for an access key, null for an unknown one. */
    public UploadServer(Function<String, String> secretKeys) {
        this.secretKeys = secretKeys;
    }

    /** Starts on 127.0.0.1 at a free port; returns the up host, http://127.0.0.1:&lt;port&gt;. */
    public synchronized String start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", this::serve);
            server.start();
            host = "http://127.0.0.1:" + server.getAddress().getPort();
        }
        return host;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** The bytes kept under the key in the bucket, or null. */
    public byte[] file(String bucket, String key) {
        return files.get(bucket + "/" + key);
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        String out;
        try {
            if (!"POST".equals(exchange.getRequestMethod())) throw new Refused(405, "only POST is allowed");
            byte[] body = exchange.getRequestBody().readAllBytes();
            String[] path = exchange.getRequestURI().getRawPath().split("/");
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            String token = auth != null && auth.startsWith("UpToken ") ? auth.substring(8) : null;
            if (path.length <= 1) {
                out = formUpload(exchange.getRequestHeaders().getFirst("Content-Type"), body);
            } else if (path[1].equals("mkblk") && path.length == 3) {
                checkToken(token, null);
                int size = Integer.parseInt(path[2]);
                if (size <= 0 || size > BLOCK || body.length > size) throw new Refused(400, "invalid block size");
                String ctx = UUID.randomUUID().toString().replace("-", "");
                blocks.put(ctx, new Block(size));
                out = chunk(ctx, body);
            } else if (path[1].equals("bput") && path.length == 4) {
                checkToken(token, null);
                Block block = blocks.get(path[2]);
                if (block == null || block.data.size() != Integer.parseInt(path[3])) throw new Refused(701, "invalid context or offset");
                if (block.data.size() + body.length > block.size) throw new Refused(400, "chunk beyond the block");
                out = chunk(path[2], body);
            } else if (path[1].equals("mkfile") && path.length >= 3) {
                out = makeFile(token, path, new String(body, StandardCharsets.UTF_8));
            } else {
                throw new Refused(404, "no such entry");
            }
        } catch (Refused e) {
            status = e.status;
            JsonObject error = new JsonObject();
            error.addProperty("error", e.getMessage());
            out = error.toString();
        } catch (RuntimeException e) {
            status = 400;
            JsonObject error = new JsonObject();
            error.addProperty("error", "bad request: " + e);
            out = error.toString();
        }
        byte[] bytes = out.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.getResponseHeaders().set("X-Reqid", UUID.randomUUID().toString().replace("-", ""));
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** The multipart form upload: its fields, then the file kept and answered for. */
    private String formUpload(String contentType, byte[] body) throws IOException {
        int b = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (b < 0) throw new Refused(400, "multipart form expected");
        Map<String, String> fields = new HashMap<>();
        byte[] file = null;
        String fname = null, mime = "application/octet-stream";
        byte[] delimiter = ("--" + contentType.substring(b + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0 && body.length >= at + delimiter.length + 2 && body[at + delimiter.length] != '-') {
            int start = at + delimiter.length + 2;
            int next = indexOf(body, delimiter, start);
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (next < 0 || headersEnd < 0 || headersEnd > next) throw new Refused(400, "broken multipart form");
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headersEnd + 4, next - 2);
            String name = headerParam(headers, "name");
            if ("file".equals(name)) {
                file = content;
                fname = headerParam(headers, "filename");
                for (String line : headers.split("\r\n")) {
                    if (line.toLowerCase().startsWith("content-type:")) mime = line.substring(13).trim();
                }
            } else if (name != null) {
                fields.put(name, new String(content, StandardCharsets.UTF_8));
            }
            at = next;
        }
        checkToken(fields.get("token"), null);
        if (file == null || file.length == 0) throw new Refused(400, "file is empty");
        if (fields.containsKey("crc32")) {
            CRC32 crc = new CRC32();
            crc.update(file);
            if (crc.getValue() != Long.parseLong(fields.get("crc32"))) throw new Refused(406, "crc32 not match");
        }
        return keep(fields.get("token"), fields.get("key"), file, fname, mime, fields);
    }

    /** A chunk added to a block: its ctx, the chunk's crc32 and how far the block has come. */
    private String chunk(String ctx, byte[] body) {
        Block block = blocks.get(ctx);
        block.data.write(body, 0, body.length);
        CRC32 crc = new CRC32();
        crc.update(body);
        JsonObject answer = new JsonObject();
        answer.addProperty("ctx", ctx);
        answer.addProperty("crc32", crc.getValue());
        answer.addProperty("offset", block.data.size());
        answer.addProperty("host", host);
        answer.addProperty("expired_at", System.currentTimeMillis() / 1000 + 7 * 24 * 3600);
        return answer.toString();
    }

    /** /mkfile/&lt;size&gt; then name/value pairs (values URL-safe base64): the blocks in the body's order, as one file. */
    private String makeFile(String token, String[] path, String ctxs) throws IOException {
        Map<String, String> params = new HashMap<>();
        for (int i = 3; i + 1 < path.length; i += 2) {
            params.put(path[i], new String(Base64.getUrlDecoder().decode(path[i + 1]), StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        for (String ctx : ctxs.split(",")) {
            Block block = blocks.get(ctx.trim());
            if (block == null || block.data.size() != block.size) throw new Refused(701, "invalid context: " + ctx);
            block.data.writeTo(file);
        }
        if (file.size() != Long.parseLong(path[2])) throw new Refused(400, "file size does not match its blocks");
        String answer = keep(token, params.get("key"), file.toByteArray(), params.get("fname"),
                params.getOrDefault("mimeType", "application/octet-stream"), params);
        for (String ctx : ctxs.split(",")) blocks.remove(ctx.trim());
        return answer;
    }

    /** Checks the token, keeps the file under its key in the token's bucket, and answers (or has the callback answer). */
    private String keep(String token, String key, byte[] file, String fname, String mime, Map<String, String> vars) throws IOException {
        String hash = etag(file);
        if (key == null) key = hash;
        JsonObject policy = checkToken(token, key);
        String bucket = policy.get("scope").getAsString().split(":", 2)[0];
        byte[] before = files.putIfAbsent(bucket + "/" + key, file);
        if (before != null && !Arrays.equals(before, file)) {
            if (!policy.get("scope").getAsString().equals(bucket + ":" + key)) throw new Refused(614, "file exists");
            files.put(bucket + "/" + key, file);
        }
        if (!policy.has("callbackUrl")) {
            JsonObject answer = new JsonObject();
            answer.addProperty("hash", hash);
            answer.addProperty("key", key);
            return answer.toString();
        }
        Map<String, String> values = new HashMap<>();
        values.put("key", key);
        values.put("etag", hash);
        values.put("fsize", String.valueOf(file.length));
        values.put("bucket", bucket);
        values.put("fname", fname == null ? "" : fname);
        values.put("mimeType", mime);
        vars.forEach((name, value) -> {
            if (name.startsWith("x:")) values.put(name, value);
        });
        String body = policy.has("callbackBody") ? policy.get("callbackBody").getAsString() : "";
        boolean form = !policy.has("callbackBodyType") || policy.get("callbackBodyType").getAsString().startsWith("application/x-www-form-urlencoded");
        for (Map.Entry<String, String> v : values.entrySet()) {
            body = body.replace("$(" + v.getKey() + ")", form ? URLEncoder.encode(v.getValue(), "UTF-8") : v.getValue());
        }
        return callback(token.split(":")[0], policy.get("callbackUrl").getAsString(),
                form ? "application/x-www-form-urlencoded" : policy.get("callbackBodyType").getAsString(), body);
    }

    /** POSTs the callback, signed with the account's key; its JSON answer, or 579. */
    private String callback(String accessKey, String url, String type, String body) {
        try {
            URI uri = URI.create(url);
            String signed = uri.getRawPath() + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery()) + "\n" + body;
            HttpURLConnection c = (HttpURLConnection) uri.toURL().openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", type);
            c.setRequestProperty("Authorization", "QBox " + accessKey + ":"
                    + StubServer.base64(StubServer.hmacSha1(secretKeys.apply(accessKey), signed)));
            try (OutputStream os = c.getOutputStream()) {
                os.write(body.getBytes(StandardCharsets.UTF_8));
            }
            if (c.getResponseCode() != 200) throw new Refused(579, "callback failed: " + c.getResponseCode());
            String answer = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            return JsonParser.parseString(answer).getAsJsonObject().toString();
        } catch (IOException | IllegalStateException | com.google.gson.JsonParseException e) {
            throw new Refused(579, "callback failed: " + e);
        }
    }

    /** The token's put policy, when the account signed it and its deadline is to come; a key, when given, within its scope. */
    private JsonObject checkToken(String token, String key) {
        String[] parts = token == null ? new String[0] : token.split(":");
        String secret = parts.length == 3 ? secretKeys.apply(parts[0]) : null;
        if (secret == null || !MessageDigest.isEqual(StubServer.base64(StubServer.hmacSha1(secret, parts[2])).getBytes(StandardCharsets.UTF_8),
                parts[1].getBytes(StandardCharsets.UTF_8))) {
            throw new Refused(401, "bad token");
        }
        JsonObject policy;
        try {
            policy = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[2]), StandardCharsets.UTF_8)).getAsJsonObject();
            policy.get("scope").getAsString();
            policy.get("deadline").getAsLong();
        } catch (RuntimeException e) {
            throw new Refused(401, "bad token");
        }
        if (policy.get("deadline").getAsLong() < System.currentTimeMillis() / 1000) throw new Refused(401, "expired token");
        String[] scope = policy.get("scope").getAsString().split(":", 2);
        if (key != null && scope.length == 2 && !scope[1].equals(key)) throw new Refused(403, "key doesn't match with scope");
        return policy;
    }

    /** Qiniu's hash: the SHA-1 of a file up to 4 MB after 0x16, or after 0x96 the SHA-1 of its 4 MB blocks' SHA-1s; URL-safe base64. */
    static String etag(byte[] file) {
        try {
            MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
            byte[] digest;
            byte prefix;
            if (file.length <= BLOCK) {
                prefix = 0x16;
                digest = sha1.digest(file);
            } else {
                prefix = (byte) 0x96;
                ByteArrayOutputStream blockDigests = new ByteArrayOutputStream();
                for (int at = 0; at < file.length; at += BLOCK) {
                    blockDigests.write(MessageDigest.getInstance("SHA-1").digest(Arrays.copyOfRange(file, at, Math.min(file.length, at + BLOCK))));
                }
                digest = sha1.digest(blockDigests.toByteArray());
            }
            byte[] out = new byte[digest.length + 1];
            out[0] = prefix;
            System.arraycopy(digest, 0, out, 1, digest.length);
            return StubServer.base64(out);
        } catch (NoSuchAlgorithmException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A parameter of a multipart part's Content-Disposition (name="…"), or null. */
    private static String headerParam(String headers, String param) {
        String marker = " " + param + "=\"";
        int at = headers.indexOf(marker);
        if (at < 0) at = headers.indexOf(";" + param + "=\"");
        if (at < 0) return null;
        int start = at + marker.length();
        return headers.substring(start, headers.indexOf('"', start));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
