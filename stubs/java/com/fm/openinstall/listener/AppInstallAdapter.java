package com.fm.openinstall.listener;

import com.fm.openinstall.model.AppData;

/** Stand-in for OpenInstall (not served): the answer to an install-data request. */
public abstract class AppInstallAdapter {
    public abstract void onInstall(AppData appData);
}
