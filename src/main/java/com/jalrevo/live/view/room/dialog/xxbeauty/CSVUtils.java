package com.jalrevo.live.view.room.dialog.xxbeauty;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Debug;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;

import com.socks.library.KLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Records FaceUnity render times into a CSV file. initHeader creates the file with its header
 * line; writeCsv, called once per frame, adds a line every N frames with the time, the app's
 * memory, the average render time of those frames and an optional note. File work runs on its own
 * thread, so the GL thread only adds numbers.
 */
public class CSVUtils {

    private static final String TAG = "CSVUtils";
    /**
     * Frames averaged into one line.
     */
    private static final int N = 10;
    private static final String COMMA = ",";
    private static final String NEXT_LINE = "\r\n";

    private final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());
    private final ActivityManager activityManager;
    /**
     * One file thread shared by all instances, since a new instance is made for every new preview
     * surface.
     */
    private static Handler handler;
    /**
     * Instance whose file was opened last; only touched on the file thread.
     */
    private static CSVUtils current;
    private volatile OutputStreamWriter streamWriter;
    private long frameCount;
    private long renderTimeSum;

    public CSVUtils(Context context) {
        activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        synchronized (CSVUtils.class) {
            if (handler == null) {
                HandlerThread handlerThread = new HandlerThread(TAG);
                handlerThread.start();
                handler = new Handler(handlerThread.getLooper());
            }
        }
    }

    /**
     * Creates (or empties) fileName with its folders and writes the header: time, memory (MB),
     * render time (ms), then headerInfo.
     */
    public void initHeader(final String fileName, StringBuilder headerInfo) {
        final StringBuilder header = new StringBuilder();
        header.append("时间").append(COMMA)
                .append("内存(MB)").append(COMMA)
                .append("耗时(ms)").append(COMMA);
        if (headerInfo != null) {
            header.append(headerInfo);
        }
        header.append(NEXT_LINE);
        frameCount = 0;
        renderTimeSum = 0;
        handler.post(new Runnable() {
            @Override
            public void run() {
                closeWriter();
                if (current != null && current != CSVUtils.this) {
                    current.closeWriter();
                }
                current = CSVUtils.this;
                File file = new File(fileName);
                File parent = file.getParentFile();
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                try {
                    streamWriter = new OutputStreamWriter(new FileOutputStream(file, false), "GBK");
                } catch (IOException e) {
                    KLog.e(TAG, "csv file not opened: " + e);
                    return;
                }
                write(header.toString());
            }
        });
    }

    /**
     * Adds one frame's render time in nanoseconds; every N frames a line with their average is
     * written, followed by extraInfo when given. Nothing is kept before initHeader has opened the
     * file.
     */
    public void writeCsv(final String extraInfo, long renderTimeNs) {
        if (streamWriter == null) {
            return;
        }
        renderTimeSum += renderTimeNs;
        if (++frameCount % N != 0) {
            return;
        }
        final double averageMs = (double) renderTimeSum / N / 1000000;
        final long time = System.currentTimeMillis();
        renderTimeSum = 0;
        // The memory query is a system call, so it runs on the file thread with the write.
        handler.post(new Runnable() {
            @Override
            public void run() {
                StringBuilder line = new StringBuilder();
                line.append(dateFormat.format(new Date(time))).append(COMMA)
                        .append(String.format(Locale.US, "%.2f", getMemoryMB())).append(COMMA)
                        .append(String.format(Locale.US, "%.3f", averageMs)).append(COMMA);
                if (extraInfo != null) {
                    line.append(extraInfo);
                }
                line.append(NEXT_LINE);
                write(line.toString());
            }
        });
    }

    /**
     * Total proportional memory of this process, in MB.
     */
    private double getMemoryMB() {
        if (activityManager == null) {
            return 0;
        }
        Debug.MemoryInfo[] infos = activityManager.getProcessMemoryInfo(new int[]{Process.myPid()});
        if (infos == null || infos.length == 0 || infos[0] == null) {
            return 0;
        }
        return infos[0].getTotalPss() / 1024.0;
    }

    private void write(String text) {
        OutputStreamWriter writer = streamWriter;
        if (writer == null) {
            return;
        }
        try {
            writer.write(text);
            writer.flush();
        } catch (IOException e) {
            KLog.e(TAG, "csv write failed: " + e);
        }
    }

    private void closeWriter() {
        OutputStreamWriter writer = streamWriter;
        streamWriter = null;
        if (writer != null) {
            try {
                writer.close();
            } catch (IOException ignored) {
            }
        }
    }
}
