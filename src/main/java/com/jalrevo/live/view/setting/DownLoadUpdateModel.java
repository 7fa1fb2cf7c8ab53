/*
 * Runs the update-package download and hands the finished file to the system installer.
 * startDownload(url) clears any old package file, then calls the three-argument overload, which
 * registers a listener with DownloadUtils. That listener forwards progress to the optional
 * CallBack and, on completion, calls installApk and then closeDialog. Every terminal path, whether
 * success, failure or a thrown exception, calls closeDialog when a callback is set.
 */
package com.jalrevo.live.view.setting;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.jalrevo.common.base.ActivitiesManager;
import com.jalrevo.common.toast.CustomedToast;
import com.jalrevo.common.utils.FileUtils;
import com.jalrevo.live.base.XgApplication;
import com.jalrevo.live.utils.DownloadUtils;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

public class DownLoadUpdateModel {
    private final static int TRY_LIMIT_COUNT = 3;
    private final AtomicInteger failTryCount = new AtomicInteger();

    public interface CallBack {
        void onProgress(int progress);

        void closeDialog();
    }
    private CallBack callBack;

    /**
     * Passing null detaches the listener; every callback site null-checks, so events after
     * detachment are dropped.
     */
    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * A fixed file name is used, so a leftover package from an earlier attempt is deleted first to
     * keep the download from mixing with stale data.
     */
    public void startDownload(String downloadUrl) {
        File appDir = FileUtils.getApkDataDir();
        File oldFile = new File(appDir, "mile.apk");
        if (oldFile.exists()) {
            oldFile.delete();
        }
        startDownload(downloadUrl, appDir.getAbsolutePath(), "mile.apk");
    }

    /**
     * Progress and completion arrive through the listener, while this try/catch only covers errors
     * thrown directly by the download call.
     */
    public final void startDownload(String progressUrl, final String filePath, final String fileName) {
        try {
            DownloadUtils.getInstance().download(XgApplication.getApplication(), progressUrl, filePath, fileName, new DownloadUtils.IDownloadListener() {
                @Override
                public void onProgress(int progress) {
                    if (callBack != null) {
                        callBack.onProgress(progress);
                    }
                }

                @Override
                public void onComplete() {
                    // Installation happens regardless of whether a callback is attached, so the
                    // package is still offered after the dialog has been dismissed.
                    installApk(filePath, fileName);
                    if (callBack != null) {
                        callBack.closeDialog();
                    }
                }

                @Override
                public void onFailure() {
                    CustomedToast.error("下载失败");
                    if (callBack != null) {
                        callBack.closeDialog();
                    }
                }
            });
        } catch (Exception e) {
            // The exception message is shown as-is in the toast, then the dialog closes, so the
            // user is not left facing a stalled progress bar.
            e.printStackTrace();
            CustomedToast.error(e.getMessage());
            if (callBack != null) {
                callBack.closeDialog();
            }
        }
    }


    public final void installApk(String path, String name) {
        Uri data;
        File file = new File(path, name);
        // A missing file ends silently: no installer opens, and the caller's onComplete still
        // closes the dialog.
        if (!file.exists()) {
            return;
        }
        Intent install = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            install.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            String authority = "com.xinghai.live.fileProvider";
            data = FileProvider.getUriForFile(XgApplication.getApplication(), authority, file);
        } else {
            // Before N, a raw file URI is enough. setFlags replaces all flags, so each branch sets
            // only its own flag.
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            data = Uri.fromFile(file);
        }
        install.setDataAndType(data, "application/vnd.android.package-archive");
        // The installer is started from the top activity; if there is none, nothing is launched
        // and the dialog is not closed here.
        Activity activity = ActivitiesManager.getTopActivityInstance();
        if (activity != null) {
            if (callBack != null) {
                callBack.closeDialog();
            }
            activity.startActivity(install);
        }
    }
}
