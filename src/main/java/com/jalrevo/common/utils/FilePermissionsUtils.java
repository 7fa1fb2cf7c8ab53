package com.jalrevo.common.utils;

import android.Manifest;
import android.os.Build;

import com.jalrevo.common.alert.IOSConfirmDialog;
import com.jalrevo.common.alert.OnConfirmDialogListener;
import com.jalrevo.common.base.ActivitiesManager;
import com.jalrevo.common.base.BaseActivity;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * The storage sibling of LivePermissionsUtils: checks and requests the permission to read and
 * write shared storage (for saving downloads and pictures). Every entry point works on the current
 * top activity and silently does nothing when there is none. From Android 10 (scoped storage) the
 * app's own folders and the MediaStore need no storage permission, and from Android 13 the old
 * storage permissions can't be granted at all, so there every check passes and every request
 * succeeds at once without asking.
 */
public class FilePermissionsUtils {

    // 需要申请的权限
    private static final String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public interface FilePermissionsCallback {
        void onSuccess();

        void onFail();
    }

    /**
     * True when storage needs no permission on this Android version.
     */
    public static boolean isPermissionFree() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    /**
     * True when both storage permissions are held, or none is needed.
     */
    public static boolean isFilePermissions(BaseActivity activity) {
        if (isPermissionFree()) {
            return true;
        }
        RxPermissions rxPermissions = new RxPermissions(activity);
        return rxPermissions.isGranted(permissions[0]) && rxPermissions.isGranted(permissions[1]);
    }

    /**
     * Goes straight to the request when the permissions are held (or none is needed). Otherwise
     * an explanation dialog is shown first, and the request starts only if the user accepts.
     * Rejecting reports onFail and closes the dialog.
     */
    public static void startFilePermissions(FilePermissionsCallback callback) {
        BaseActivity activity = ActivitiesManager.getTopActivityInstance();
        if (activity == null) return;

        if (isFilePermissions(activity)) {
            onLivePermissions(callback);
        } else {
            new IOSConfirmDialog(activity)
                    .setTitle("开启存储权限")
                    .setContent("您正在使用下载或保存文件的功能，这需要获取您的存储权限，以便能够将文件保存到手机中，请允许开启相应的许可权。")
                    .setConfirmText("接受")
                    .setConfirmListener(new OnConfirmDialogListener() {
                        @Override
                        public void onDialogClick(IOSConfirmDialog dialog) {
                            onLivePermissions(callback);
                        }
                    })
                    .setCancelText("拒绝")
                    .setCancelListener(new OnConfirmDialogListener() {
                        @Override
                        public void onDialogClick(IOSConfirmDialog dialog) {
                            if (callback != null) {
                                callback.onFail();
                            }
                            dialog.dismiss();
                        }
                    }).show();
        }
    }

    /**
     * Requests read and write storage and calls the callback once, after both results have
     * arrived (named like LivePermissionsUtils.onLivePermissions, as the callers use it). Where no
     * permission is needed it calls onSuccess at once. A "never ask again" result wins: it opens
     * the settings guide and calls no callback method. Otherwise any plain denial gives onFail, and
     * only two grants give onSuccess. callback may be null.
     */
    public static void onLivePermissions(FilePermissionsCallback callback) {
        if (isPermissionFree()) {
            if (callback != null) {
                callback.onSuccess();
            }
            return;
        }
        BaseActivity activity = ActivitiesManager.getTopActivityInstance();
        if (activity == null) return;

        List<String> permissionList = new ArrayList<>();
        permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // One entry per emitted Permission; the decision waits until all have arrived.
        List<LivePermissionsUtils.Request> results = new ArrayList<>();
        Observer<Permission> observer = new Observer<Permission>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Permission permission) {
                if (permission.granted) { // 用户已经同意该权限
                    results.add(LivePermissionsUtils.Request.yes);
                } else if (permission.shouldShowRequestPermissionRationale) {
                    results.add(LivePermissionsUtils.Request.no);
                } else {
                    results.add(LivePermissionsUtils.Request.not_ask);
                }

                // 结果集
                if (results.size() == permissionList.size()) {
                    if (results.contains(LivePermissionsUtils.Request.not_ask)) { // 展示Dialog引导去设置开启权限
                        showPermissionDialog();
                    } else if (results.contains(LivePermissionsUtils.Request.no)) {
                        if (callback != null) {
                            callback.onFail();
                        }
                    } else {
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
        new RxPermissions(activity)
                .requestEach(permissionList.toArray(new String[permissionList.size()]))
                .subscribe(observer);
    }

    /**
     * Leads the user to the system permission page, once the permission can no longer be
     * requested inside the app.
     */
    public static void showPermissionDialog() {
        BaseActivity activity = ActivitiesManager.getTopActivityInstance();
        if (activity == null) return;

        new IOSConfirmDialog(activity)
                .setTitle("温馨提示")
                .setContent("您正在使用下载或保存文件的功能，这需要获取您的存储权限，请在设置中开启相应的许可权。")
                .setConfirmText("开启权限")
                .setConfirmListener(new OnConfirmDialogListener() {
                    @Override
                    public void onDialogClick(IOSConfirmDialog dialog) {
                        PermissionPageUtils.jumpPermissionPage();
                    }
                })
                .setCancelText("取消")
                .setCancelListener(new OnConfirmDialogListener() {
                    @Override
                    public void onDialogClick(IOSConfirmDialog dialog) {
                        dialog.dismiss();
                    }
                }).show();
    }
}
