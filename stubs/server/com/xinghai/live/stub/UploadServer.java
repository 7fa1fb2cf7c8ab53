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
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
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
 *
 * It serves a bucket's file domain too (domain(bucket, url)), as the http proxy of the requests for
 * it (their request line names the absolute url, Host the domain): a GET of a kept key answers its
 * bytes with their type (a picture's by its header, else by the key's name); &lt;key&gt;?imageInfo
 * the picture's size, format, width and height, read from its PNG, JPEG, GIF or WebP header;
 * &lt;key&gt;?avinfo what it can read of the file (such a picture, as one video stream). An unknown
 * key (or a host it does not serve) answers 404, a file it can't read 400, each with Qiniu's
 * {"error"}.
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
    /** A file domain's host to its bucket. */
    private final Map<String, String> domains = new ConcurrentHashMap<>();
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

    /** Keeps the file under the key in the bucket, as one uploaded before this start. */
    public void put(String bucket, String key, byte[] file) {
        files.put(bucket + "/" + key, file);
    }

    /** Serves the bucket's files at its domain, http://&lt;host&gt;/&lt;key&gt;. */
    public void domain(String bucket, String url) {
        domains.put(URI.create(url).getHost(), bucket);
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        String out;
        byte[] file = null;
        String fileType = null;
        String host = String.valueOf(exchange.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
        boolean domain = domains.containsKey(host) || exchange.getRequestURI().isAbsolute();
        try {
            if (domain && !"GET".equals(exchange.getRequestMethod())) throw new Refused(405, "only GET is allowed");
            if (!domain && !"POST".equals(exchange.getRequestMethod())) throw new Refused(405, "only POST is allowed");
            byte[] body = exchange.getRequestBody().readAllBytes();
            String[] path = exchange.getRequestURI().getRawPath().split("/");
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            String token = auth != null && auth.startsWith("UpToken ") ? auth.substring(8) : null;
            if (domain) {
                String key = exchange.getRequestURI().getPath().substring(1);
                file = domains.containsKey(host) ? files.get(domains.get(host) + "/" + key) : null;
                if (file == null) throw new Refused(404, "Document not found");
                JsonObject picture = picture(file);
                fileType = picture != null ? "image/" + picture.get("format").getAsString()
                        : Objects.requireNonNullElse(URLConnection.guessContentTypeFromName(key), "application/octet-stream");
                out = fileInfo(file, picture, exchange.getRequestURI().getRawQuery());
            } else if (path.length <= 1) {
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
        byte[] bytes = out != null ? out.getBytes(StandardCharsets.UTF_8) : file;
        exchange.getResponseHeaders().set("Content-Type", out != null ? "application/json" : fileType);
        exchange.getResponseHeaders().set("X-Reqid", UUID.randomUUID().toString().replace("-", ""));
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** A kept file's answer at the domain: null for its bytes, or the JSON of ?imageInfo or ?avinfo. */
    private static String fileInfo(byte[] file, JsonObject picture, String query) {
        if (query == null) return null;
        if (!query.equals("imageInfo") && !query.equals("avinfo")) throw new Refused(400, "unknown fop: " + query);
        if (picture == null) throw new Refused(400, query.equals("imageInfo") ? "unsupported format" : "no media stream found");
        if (query.equals("imageInfo")) return picture.toString();
        JsonObject stream = new JsonObject(), format = new JsonObject(), info = new JsonObject();
        stream.addProperty("index", 0);
        stream.addProperty("codec_type", "video");
        stream.addProperty("codec_name", picture.get("format").getAsString());
        stream.add("width", picture.get("width"));
        stream.add("height", picture.get("height"));
        format.addProperty("nb_streams", 1);
        format.addProperty("format_name", picture.get("format").getAsString());
        format.addProperty("size", String.valueOf(file.length));
        info.add("streams", new com.google.gson.JsonArray());
        info.getAsJsonArray("streams").add(stream);
        info.add("format", format);
        return info.toString();
    }

    /** Qiniu's imageInfo of a PNG, JPEG, GIF or WebP picture: size, format, width and height from its header; else null. */
    static JsonObject picture(byte[] b) {
        ByteBuffer be = ByteBuffer.wrap(b), le = ByteBuffer.wrap(b).order(ByteOrder.LITTLE_ENDIAN);
        String head = new String(b, 0, Math.min(b.length, 16), StandardCharsets.ISO_8859_1);
        String format = null;
        int w = 0, h = 0;
        if (b.length >= 24 && head.startsWith("\u0089PNG\r\n\u001a\n")) {
            format = "png";
            w = be.getInt(16);
            h = be.getInt(20);
        } else if (b.length >= 10 && (head.startsWith("GIF87a") || head.startsWith("GIF89a"))) {
            format = "gif";
            w = le.getShort(6) & 0xffff;
            h = le.getShort(8) & 0xffff;
        } else if (b.length >= 32 && head.startsWith("RIFF") && head.startsWith("WEBP", 8)) {
            format = "webp";
            if (head.startsWith("VP8 ", 12)) { // lossy: 14 bits each after the frame tag and start code
                w = le.getShort(26) & 0x3fff;
                h = le.getShort(28) & 0x3fff;
            } else if (head.startsWith("VP8L", 12)) { // lossless: 14 bits each (less one) after the signature
                w = (le.getInt(21) & 0x3fff) + 1;
                h = (le.getInt(21) >> 14 & 0x3fff) + 1;
            } else if (head.startsWith("VP8X", 12)) { // extended: the canvas, 24 bits each (less one)
                w = (le.getInt(24) & 0xffffff) + 1;
                h = (le.getInt(27) & 0xffffff) + 1;
            }
        } else if (b.length >= 4 && (b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8) {
            // JPEG: its segments up to the frame header (SOF0 to SOF15 but DHT, JPG and DAC)
            for (int at = 2; at + 9 < b.length && (b[at] & 0xff) == 0xff; at += 2 + (be.getShort(at + 2) & 0xffff)) {
                int marker = b[at + 1] & 0xff;
                if (marker >= 0xc0 && marker <= 0xcf && marker != 0xc4 && marker != 0xc8 && marker != 0xcc) {
                    format = "jpeg";
                    h = be.getShort(at + 5) & 0xffff;
                    w = be.getShort(at + 7) & 0xffff;
                    break;
                }
            }
        }
        if (format == null || w <= 0 || h <= 0) return null;
        JsonObject info = new JsonObject();
        info.addProperty("size", b.length);
        info.addProperty("format", format);
        info.addProperty("width", w);
        info.addProperty("height", h);
        return info;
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
