/*
 * Reads the installed package's version name, version code and channel through the application
 * context. Each call asks the PackageManager again, since nothing is cached. The singleton holds
 * no state of its own, and getInstance is synchronized so that concurrent first calls make one
 * instance.
 */
package com.jalrevo.common.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.jalrevo.common.base.BaseApplication;

/**
 * The installed app's version and channel, as the request headers send them.
 */
public class AppManager {
    private static AppManager instance;

    public static synchronized AppManager getInstance() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    private PackageInfo packageInfo() {
        Context context = BaseApplication.getInstance();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public String getVersionName() {
        PackageInfo info = packageInfo();
        // A missing package or a manifest without versionName gives "", never null.
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public int getVersionCode() {
        PackageInfo info = packageInfo();
        return info == null ? 0 : info.versionCode;
    }

    /**
     * The UMENG_CHANNEL meta-data, "app32Bit" where the manifest has none.
     */
    public String getAppChannel() {
        Context context = BaseApplication.getInstance();
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo.metaData != null) {
                // This default covers meta-data that exists but lacks the key; the return after
                // the try covers no meta-data at all and a failed lookup.
                return appInfo.metaData.getString("UMENG_CHANNEL", "app32Bit");
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "app32Bit";
    }
}
