package com.fm.openinstall;

import android.os.Handler;
import android.os.Looper;

import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.model.AppData;

/** Stand-in for OpenInstall (not served; an install-attribution service): no install link is known, so the data is empty. */
public class OpenInstall {
    public static void getInstall(final AppInstallAdapter adapter) {
        new Handler(Looper.getMainLooper()).post(() -> adapter.onInstall(new AppData()));
    }
}
