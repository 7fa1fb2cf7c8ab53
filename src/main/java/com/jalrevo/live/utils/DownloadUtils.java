package com.jalrevo.live.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.socks.library.KLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads one file over HTTP(S) into a folder (the app update's APK). The body is written to
 * "&lt;fileName&gt;.part" and renamed to fileName once complete, so a broken download never leaves
 * a file that looks whole. The listener is told on the main thread: onProgress with the percent
 * (0..100, each value once, only when the server gives the length), then onComplete, or onFailure
 * (bad URL, HTTP error, I/O error, cancel). A new download cancels the one running.
 */
public class DownloadUtils {

    public interface IDownloadListener {
        void onProgress(int progress);

        void onComplete();

        void onFailure();
    }

    private static volatile DownloadUtils instance;

    private final OkHttpClient client;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Call current;

    DownloadUtils(OkHttpClient client) {
        this.client = client;
    }

    public static DownloadUtils getInstance() {
        if (instance == null) {
            synchronized (DownloadUtils.class) {
                if (instance == null) {
                    instance = new DownloadUtils(new OkHttpClient.Builder()
                            .connectTimeout(15, TimeUnit.SECONDS)
                            .readTimeout(30, TimeUnit.SECONDS)
                            .build());
                }
            }
        }
        return instance;
    }

    /**
     * Starts downloading url to filePath/fileName (the folder is made when missing) and returns at
     * once. context is not kept.
     */
    public synchronized void download(Context context, String url, String filePath, String fileName,
                                      IDownloadListener callback) {
        cancel();
        final IDownloadListener listener = callback != null ? callback : new IDownloadListener() {
            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onFailure() {
            }
        };
        Request request;
        try {
            request = new Request.Builder().url(url).get().build();
        } catch (RuntimeException e) {
            // null, empty or malformed url
            KLog.e("DownloadUtils: bad url " + url);
            post(() -> listener.onFailure());
            return;
        }
        File dir = new File(filePath);
        File target = new File(dir, fileName);
        File part = new File(dir, fileName + ".part");
        Call call = client.newCall(request);
        current = call;
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                KLog.e("DownloadUtils: " + e);
                finished(call);
                post(() -> listener.onFailure());
            }

            @Override
            public void onResponse(Call call, Response response) {
                boolean ok = false;
                try (Response r = response) {
                    ResponseBody body = r.body();
                    if (r.isSuccessful() && body != null) {
                        ok = save(call, body, dir, part, target, listener);
                    } else {
                        KLog.e("DownloadUtils: HTTP " + r.code() + " for " + url);
                    }
                } catch (IOException e) {
                    KLog.e("DownloadUtils: " + e);
                }
                finished(call);
                if (ok) {
                    post(() -> listener.onComplete());
                } else {
                    if (!call.isCanceled()) {
                        // a cancelled call may share its part file with the download that replaced it
                        part.delete();
                    }
                    post(() -> listener.onFailure());
                }
            }
        });
    }

    private boolean save(Call call, ResponseBody body, File dir, File part, File target,
                         IDownloadListener listener) throws IOException {
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("can't make " + dir);
        }
        long total = body.contentLength();
        long done = 0;
        int lastPercent = -1;
        byte[] buffer = new byte[16 * 1024];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
            int n;
            while ((n = in.read(buffer)) != -1) {
                if (call.isCanceled()) {
                    return false;
                }
                out.write(buffer, 0, n);
                done += n;
                if (total > 0) {
                    int percent = (int) Math.min(100, done * 100 / total);
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        final int p = percent;
                        post(() -> listener.onProgress(p));
                    }
                }
            }
        }
        if (call.isCanceled() || (total > 0 && done != total)) {
            return false;
        }
        if (target.exists() && !target.delete()) {
            throw new IOException("can't replace " + target);
        }
        if (!part.renameTo(target)) {
            throw new IOException("can't rename " + part);
        }
        if (lastPercent < 100) {
            post(() -> listener.onProgress(100));
        }
        return true;
    }

    /**
     * Stops the running download, if any; its listener hears onFailure.
     */
    public synchronized void cancel() {
        if (current != null) {
            current.cancel();
            current = null;
        }
    }

    private synchronized void finished(Call call) {
        if (current == call) {
            current = null;
        }
    }

    private void post(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
