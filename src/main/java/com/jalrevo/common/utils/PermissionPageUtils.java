package com.jalrevo.common.utils;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.jalrevo.common.base.BaseApplication;

/**
 * Opens the system's settings page of this app, where the user grants its permissions.
 */
public class PermissionPageUtils {

    public static void jumpPermissionPage() {
        BaseApplication app = BaseApplication.getInstance();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", app.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        app.startActivity(intent);
    }
}
