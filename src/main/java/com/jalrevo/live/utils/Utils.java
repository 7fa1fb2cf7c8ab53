/*
 * Collects unrelated app helpers: URL query and extension parsing, process-name detection, URL
 * encoding and decoding, app launching, number and seconds formatting, and building the HTTP
 * request header map. getCurProcessName caches its answer in a static field and falls back to
 * reading /proc when the ActivityManager lookup fails; isMainProcess builds on it. getHeaderMap
 * lazily initialises the shared HttpUtils singleton from AppManager and signs each header set with
 * a fresh timestamp and nonce.
 */
package com.jalrevo.live.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.jalrevo.common.base.ActivitiesManager;
import com.jalrevo.common.utils.AppManager;
import com.jalrevo.common.utils.MemoryModel;
import com.jalrevo.common.utils.StringUtils;
import com.jalrevo.http.unit.HttpUtils;
import com.jalrevo.http.unit.MD5;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

public class Utils {

    public static String parseUrlParams(String url, String key) {
        String temp = "";
        try {
            // An empty url or key returns "", as does any parse exception; otherwise the result is
            // whatever getQueryParameter gives, which is null when the key is absent.
            if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(key)) {
                Uri uri = Uri.parse(url);
                return uri.getQueryParameter(key);
            }
        } catch (Exception e) {
            return temp;
        }
        return temp;
    }

    public static String getExtensionName(String filename) {
        if ((filename != null) && (filename.length() > 0)) {
            int dot = filename.lastIndexOf('.');
            // The dot must exist and not be the last character. "a.tar.gz" gives "gz", while
            // "file." or "file" are returned unchanged, as are null and "".
            if ((dot > -1) && (dot < (filename.length() - 1))) {
                return filename.substring(dot + 1);
            }
        }
        return filename;
    }

    public static boolean isMainProcess(Context ctx) {
        String processName = getCurProcessName(ctx);
        // A process name containing ':' is a separately declared process of the app, never the
        // main one, so this returns false early.
        if (processName != null && processName.contains(":")) {
            return false;
        }
        return processName != null && processName.equals(ctx.getPackageName());
    }

    private static String sCurProcessName;

    public static String getCurProcessName(Context context) {
        String processName = sCurProcessName;
        // Cached after the first successful lookup; a null or empty cache makes every call repeat
        // the lookup.
        if (!TextUtils.isEmpty(processName)) {
            return processName;
        }
        try {
            int pid = android.os.Process.myPid();
            ActivityManager activityManager = (ActivityManager) context
                    .getSystemService(Context.ACTIVITY_SERVICE);
            for (ActivityManager.RunningAppProcessInfo appProcess : activityManager
                    .getRunningAppProcesses()) {
                if (appProcess.pid == pid) {
                    sCurProcessName = appProcess.processName;
                    return sCurProcessName;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Reached when the ActivityManager route threw or listed no process with this pid; the
        // cached result may be null if /proc also fails.
        sCurProcessName = getCurProcessNameFromProc();
        return sCurProcessName;

    }

    public static String getCurProcessNameFromProc() {
        int pid = android.os.Process.myPid();
        BufferedReader cmdlineReader = null;
        try {
            cmdlineReader = new BufferedReader(new InputStreamReader(
                    new FileInputStream("/proc/" + pid + "/cmdline"),
                    "iso-8859-1"));
            int c;
            StringBuilder processName = new StringBuilder();
            // cmdline is NUL-terminated, so reading stops at the first 0 byte or at end of stream
            // (-1). ISO-8859-1 maps each byte to exactly one char.
            while ((c = cmdlineReader.read()) > 0) {
                processName.append((char) c);
            }
            return processName.toString();
        } catch (Throwable e) {
        } finally {
            if (cmdlineReader != null) {
                try {
                    cmdlineReader.close();
                } catch (Exception e) {
                }
            }
        }
        return null;
    }


    /*
    解码
     */
    public static String toURLDecoder(String paramString) {
        if (StringUtils.isEmptyStr(paramString)) {
            return "";
        }
        try {
            paramString = new String(paramString.getBytes(), "UTF-8");
            // Decoding turns "+" into a space and %XX escapes into UTF-8 characters; a malformed
            // escape throws, and the catch turns it into "".
            paramString = URLDecoder.decode(paramString, "UTF-8");
        } catch (Exception localException1) {
            paramString = "";
        }
        return paramString;
    }

    /*
   编码
 */
    public static String toURLEncoder(String paramString) {
        if (StringUtils.isEmptyStr(paramString)) {
            return "";
        }
        try {
            paramString = new String(paramString.getBytes(), "UTF-8");
            // Spaces become "+", and any character outside the unreserved set becomes UTF-8 %XX
            // escapes; failure returns "".
            paramString = URLEncoder.encode(paramString, "UTF-8");
        } catch (Exception localException1) {
            paramString = "";
        }
        return paramString;
    }



    /**
     * 打开微信
     */
    public static void startWx() {
        Activity context = ActivitiesManager.getTopActivityInstance();
        if (context == null) {
            return;
        }
        PackageManager packageManager = context.getPackageManager();
        // A null launch intent means the target package is not installed or has no launcher entry,
        // so nothing is started.
        Intent intent = packageManager.getLaunchIntentForPackage("com.tencent.mm");
        if (intent == null) {
            return;
        }

        // A fresh MAIN/LAUNCHER intent carrying only the component is used. NEW_TASK places the
        // target app in its own task.
        Intent myIntent = new Intent(Intent.ACTION_MAIN);
        myIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ComponentName cn = intent.getComponent();
        myIntent.setComponent(cn);
        context.startActivity(myIntent);
    }

    public static String formatNumber(long number) {
        if (number < 10000) {
            return String.valueOf(number) + "";
        }

        // The quotient is truncated, not rounded: 15800 gives "1万" and 9999 gives "9999".
        int wanNumber = Integer.parseInt(String.valueOf(number / 10000));
        String result = wanNumber + "万";
        return result;
    }

    public static String getToken() {
        String token = MemoryModel.getInstance().getToken();
        if (StringUtils.isEmptyStr(token))
            return "";
        return token;
    }

    private static final String appSecret = "YOUR_APP_SECRET";

    private static final String NONCE_CHARS = "abcdefghijklmnopqrstuvwxyz0123456789";
    private static final int NONCE_LENGTH = 17;
    private static final SecureRandom NONCE_RANDOM = new SecureRandom();

    private static String newNonce() {
        StringBuilder sb = new StringBuilder(NONCE_LENGTH);
        for (int i = 0; i < NONCE_LENGTH; i++) {
            // Each of the 17 characters is drawn independently from the 36-character alphabet by
            // SecureRandom.
            sb.append(NONCE_CHARS.charAt(NONCE_RANDOM.nextInt(NONCE_CHARS.length())));
        }
        return sb.toString();
    }

    /**
     * 获取请求头
     */
    public static Map<String, Object> getHeaderMap() {
        Map<String, Object> header = new HashMap<>();
        header.put("AppType", "android");
        // HttpUtils is filled in on first use, or again whenever its version is empty or its code
        // is not positive, so the fields read below are populated.
        if (StringUtils.isEmptyStr(HttpUtils.getInstance().appVersion) || HttpUtils.getInstance().code <= 0) {
            HttpUtils.getInstance().init(AppManager.getInstance().getVersionName(), AppManager.getInstance().getAppChannel(), "qk_android", AppManager.getInstance().getVersionCode());
        }
        header.put("AppVersion", HttpUtils.getInstance().appVersion);
        header.put("AppCode", HttpUtils.getInstance().code);
        header.put("Token", getToken());
        String curTime = System.currentTimeMillis() / 1000 + "";
        header.put("CurTime", curTime);
        String nonce = newNonce();
        header.put("Nonce", nonce);
        // The checksum covers the secret, the timestamp and the nonce, concatenated in that order;
        // the same curTime and nonce values must also be sent in the header, which is why both are
        // held in locals first.
        header.put("CheckSum", MD5.md5(appSecret + curTime + nonce));
        header.put("ChannelNo", HttpUtils.getInstance().channel);
        header.put("AppId", HttpUtils.getInstance().appId);
        header.put("DeviceVersion", HttpUtils.getInstance().deviceVersion);
        // The device identifiers are nested as one map under "deviceNo" instead of separate
        // top-level headers.
        Map<String, Object> deviceNo = new HashMap<>();
        deviceNo.put("oaid", HttpUtils.getInstance().oaid);
        deviceNo.put("imei", HttpUtils.getInstance().imei);
        deviceNo.put("androidId", HttpUtils.getInstance().androidId);
        header.put("deviceNo", deviceNo);
        return header;
    }

    public static String getChannel(Context context) {
        String channel = "app32Bit";
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo appInfo = pm.getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            if (appInfo != null) {
                Bundle bundle = appInfo.metaData;
                if (bundle != null) {
                    // Falls back to "app32Bit" when the application has no meta-data bundle, when
                    // the key is missing, or when the lookup throws.
                    channel = bundle.getString("UMENG_CHANNEL", "app32Bit");
                } else {
                    channel = "app32Bit";
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return channel;
    }

    /*
    s to fen:miao
     */
    public static String formatSeconds(int time) {
        StringBuffer strBuf = new StringBuffer();
        // Minutes are not capped at 59 and nothing is zero-padded: 125 gives "2分5秒", 3600 gives
        // "60分0秒".
        strBuf.append(time / 60 + "分");
        strBuf.append(time % 60 + "秒");
        return strBuf.toString();
    }

}
