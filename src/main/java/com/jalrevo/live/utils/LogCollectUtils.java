package com.jalrevo.live.utils;

import com.jalrevo.common.base.BaseApplication;
import com.socks.library.KLog;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Collects the app's failure notes into a log file in its own storage, one line each.
 */
public class LogCollectUtils {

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
}
