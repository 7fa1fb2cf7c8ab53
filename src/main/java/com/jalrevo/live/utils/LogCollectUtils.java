package com.jalrevo.live.utils;

import com.jalrevo.common.base.BaseApplication;
import com.jalrevo.common.data.QnData;
import com.jalrevo.common.utils.AccountUtils;
import com.jalrevo.common.utils.MemoryModel;
import com.jalrevo.common.utils.StringUtils;
import com.jalrevo.live.api.base.QiniuTokenAction;
import com.socks.library.KLog;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Collects the app's failure notes into a log file in its own storage, one line each.
 */
public class LogCollectUtils {

    /**
     * Name prefix of a log taken away for upload ("upload-&lt;ms&gt;.log", beside collect.log).
     */
    static final String UPLOAD_PREFIX = "upload-";
    static final String UPLOAD_SUFFIX = ".log";

    /**
     * Uploads under way (file name to start time), so a second notice does not send the same file
     * twice. An entry older than UPLOAD_STALE_MS is taken as lost (a failed token fetch tells
     * nobody) and the file is sent again.
     */
    private static final Map<String, Long> uploading = new ConcurrentHashMap<>();
    static final long UPLOAD_STALE_MS = 2 * 60 * 1000;

    static File logFile() {
        return new File(BaseApplication.getInstance().getFilesDir(), "logs/collect.log");
    }

    public static synchronized void collect(String tag, String msg) {
        File file = logFile();
        file.getParentFile().mkdirs();
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        try (FileWriter writer = new FileWriter(file, true)) {
            writer.write(time + " " + tag + " " + msg + "\n");
        } catch (IOException e) {
            KLog.e(e);
        }
    }

    /**
     * Sends the collected log to the server's storage, as NIM's custom notice 9999 asks ("终端收到
     * 指令，直接上传log文件"). What collect has written so far is moved aside at once into
     * "upload-&lt;ms&gt;.log" (collecting goes on in a fresh collect.log) and put to Qiniu through
     * QnUploadUtil.put under the key "log/&lt;userId&gt;/android_&lt;server time&gt;_upload-&lt;ms&gt;.log";
     * a sent file is deleted. Without a Qiniu token one is fetched first (base/qiniuToken). A file
     * that could not be sent stays and goes with the next call (QnUploadUtil also tries it once
     * more with a fresh token). Nothing happens when there is no log. Returns at once; the upload
     * runs on OkHttp's and Qiniu's threads.
     */
    public static void uploadMessage() {
        File dir = logFile().getParentFile();
        synchronized (LogCollectUtils.class) {
            File log = logFile();
            if (log.isFile() && log.length() > 0) {
                File snapshot = new File(dir, UPLOAD_PREFIX + System.currentTimeMillis() + UPLOAD_SUFFIX);
                if (!log.renameTo(snapshot)) {
                    KLog.e("LogCollectUtils: can't move " + log + " aside for upload");
                }
            }
        }
        File[] pending = dir == null ? null
                : dir.listFiles((d, name) -> name.startsWith(UPLOAD_PREFIX) && name.endsWith(UPLOAD_SUFFIX));
        if (pending == null || pending.length == 0) {
            return;
        }
        Arrays.sort(pending);
        for (File file : pending) {
            upload(file);
        }
    }

    /**
     * Puts one moved-aside log to Qiniu; deleted once sent.
     */
    static void upload(File file) {
        if (file.length() == 0) {
            file.delete();
            return;
        }
        long now = System.currentTimeMillis();
        Long since = uploading.get(file.getName());
        if (since != null && now - since < UPLOAD_STALE_MS) {
            return;
        }
        uploading.put(file.getName(), now);
        QnData qnData = MemoryModel.getInstance().getQnData();
        if (qnData == null || StringUtils.isEmptyStr(qnData.uploadToken)) {
            // QnUploadUtil.put would fetch it too; fetching here first keeps Qiniu's upload
            // manager unloaded while no token can be had
            new QiniuTokenAction().enqueue(() -> put(file));
        } else {
            put(file);
        }
    }

    private static void put(File file) {
        String key = QnUploadUtil.TYPE_LOG + "/" + AccountUtils.getUserId() + "/android_"
                + TimeUtil.getServerTime() + "_" + file.getName();
        try {
            QnUploadUtil.put(file, key, key, new QnUploadUtil.UploadCallback<String>() {
                @Override
                public void onError() {
                    // the file stays for the next notice; QnUploadUtil may still retry it
                    uploading.remove(file.getName());
                    KLog.e("LogCollectUtils: upload of " + file.getName() + " failed");
                }

                @Override
                public void onSuccess(String uploadedKey) {
                    uploading.remove(file.getName());
                    file.delete();
                    KLog.e("LogCollectUtils: uploaded " + uploadedKey);
                }
            });
        } catch (RuntimeException e) {
            uploading.remove(file.getName());
            KLog.e("LogCollectUtils: " + e);
        }
    }
}
