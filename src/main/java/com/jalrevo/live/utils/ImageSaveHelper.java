package com.jalrevo.live.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;

import com.bumptech.glide.Glide;
import com.jalrevo.common.toast.CustomedToast;
import com.socks.library.KLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Saves a picture a web page asks for ("saveImage") into the phone's gallery, in Pictures/XingHai.
 * The picture is an http(s) URL or a local path (fetched through Glide, so its cache is used) or a
 * data: URI with base64 content. The work runs off the main thread; the user sees "保存成功" or
 * "保存失败". From Android 10 the gallery is written through MediaStore and needs no permission;
 * before that the write needs the storage permission, and fails without it.
 */
public class ImageSaveHelper {

    public static final String ALBUM = "XingHai";

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public static void saveImageWithGlide(String url, Context context) {
        if (url == null || url.trim().isEmpty() || context == null) {
            CustomedToast.error("保存失败");
            return;
        }
        final Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        EXECUTOR.execute(() -> {
            Uri saved = null;
            try {
                byte[] bytes = load(app, url.trim());
                saved = saveToGallery(app, bytes, "IMG_" + System.currentTimeMillis());
            } catch (Exception e) {
                KLog.e("ImageSaveHelper: " + e);
            }
            if (saved != null) {
                CustomedToast.success("保存成功");
            } else {
                CustomedToast.error("保存失败");
            }
        });
    }

    /**
     * The picture's bytes: decoded from a data: URI, else fetched through Glide's cache (blocking;
     * call off the main thread).
     */
    static byte[] load(Context context, String url) throws Exception {
        if (url.startsWith("data:")) {
            int comma = url.indexOf(',');
            if (comma < 0 || !url.substring(0, comma).contains(";base64")) {
                throw new IOException("not a base64 data URI");
            }
            return Base64.decode(url.substring(comma + 1), Base64.DEFAULT);
        }
        File file = Glide.with(context).asFile().load(url).submit().get();
        try (InputStream in = new FileInputStream(file)) {
            return readAll(in);
        }
    }

    /**
     * Writes bytes as a picture named displayName (the extension follows the content) into the
     * gallery; the new item's Uri, or null.
     */
    static Uri saveToGallery(Context context, byte[] bytes, String displayName) throws IOException {
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        String mime = sniffMime(bytes);
        String name = displayName + "." + extensionOf(mime);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver resolver = context.getContentResolver();
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
            values.put(MediaStore.Images.Media.MIME_TYPE, mime);
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + ALBUM);
            values.put(MediaStore.Images.Media.IS_PENDING, 1);
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                return null;
            }
            try (OutputStream out = resolver.openOutputStream(uri)) {
                if (out == null) {
                    throw new IOException("no output stream for " + uri);
                }
                out.write(bytes);
            } catch (IOException e) {
                resolver.delete(uri, null, null);
                throw e;
            }
            values.clear();
            values.put(MediaStore.Images.Media.IS_PENDING, 0);
            resolver.update(uri, values, null, null);
            return uri;
        }
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), ALBUM);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("can't make " + dir);
        }
        File file = new File(dir, name);
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        Uri uri = Uri.fromFile(file);
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        return uri;
    }

    /**
     * The picture type by its first bytes: PNG, GIF, WebP, else JPEG.
     */
    static String sniffMime(byte[] b) {
        if (b.length >= 8 && (b[0] & 0xFF) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') {
            return "image/png";
        }
        if (b.length >= 6 && b[0] == 'G' && b[1] == 'I' && b[2] == 'F') {
            return "image/gif";
        }
        if (b.length >= 12 && b[0] == 'R' && b[1] == 'I' && b[2] == 'F' && b[3] == 'F'
                && b[8] == 'W' && b[9] == 'E' && b[10] == 'B' && b[11] == 'P') {
            return "image/webp";
        }
        return "image/jpeg";
    }

    static String extensionOf(String mime) {
        switch (mime) {
            case "image/png":
                return "png";
            case "image/gif":
                return "gif";
            case "image/webp":
                return "webp";
            default:
                return "jpg";
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[16 * 1024];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
