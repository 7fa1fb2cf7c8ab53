/*
 * Gates the live-streaming feature on microphone and camera permissions, and separately requests
 * camera plus storage for photo picking. startLivePermissions checks the current grants and shows
 * an explanatory confirm dialog only when something is missing. On acceptance it hands off to
 * onLivePermissions, which asks RxPermissions for both permissions and sorts each answer. Once
 * every answer has arrived, a refusal with no rationale leads to showPermissionDialog, a plain
 * refusal to onFail and full consent to onSuccess. Every entry point works on the activity from
 * ActivitiesManager.getTopActivityInstance and returns silently, without calling back, when there
 * is none.
 */
package com.jalrevo.common.utils;

import android.Manifest;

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

public class LivePermissionsUtils {

    // 需要申请的权限
    private static final String[] permissions = {Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA};

    /**
     * Outcome of one permission request: yes means granted, no means refused while the system
     * still reports that a rationale should be shown, and not_ask means refused with no rationale,
     * which Android reports once the user has chosen not to be asked again.
     */
    public enum Request {
        yes, no, not_ask,
    }

    /**
     * Receives the final result of a permission flow; only requestPhotoPermission also reports a
     * declined explanation dialog as onFail.
     */
    public interface LivePermissionsCallback {
        void onSuccess();

        void onFail();
    }

    /**
     * Only reads current grants and never prompts; true only when both the microphone and the
     * camera are already granted.
     */
    public static boolean isLivePermissions(BaseActivity activity) {
        RxPermissions rxPermissions = new RxPermissions(activity);
        boolean micPermission = rxPermissions.isGranted(permissions[0]);
        boolean cameraPermission = rxPermissions.isGranted(permissions[1]);
        return micPermission && cameraPermission;
    }

    /**
     * callback may be null here, because onLivePermissions checks it before each use.
     */
    public static void startLivePermissions(LivePermissionsUtils.LivePermissionsCallback callback) {
        BaseActivity activity = ActivitiesManager.getTopActivityInstance();
        if (activity == null) return;

        // With both permissions already granted, the explanation dialog is skipped and the request
        // runs at once, so RxPermissions reports both as granted and onSuccess fires.
        if (isLivePermissions(activity)) {
            onLivePermissions(callback);
        } else {
            new IOSConfirmDialog(activity)
                    .setTitle("开启摄像头及麦克风")
                    .setContent("您正在使用“在线直播”模块的功能，这可能会请求获取您的摄像头及麦克风权限，以便能够给您提供直播服务，请允许开启相应的许可权。")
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
                            // Refusing only closes the dialog, so the callback gets neither
                            // onSuccess nor onFail on this path.
                            dialog.dismiss();
                        }
                    }).show();
        }
    }

    public static void onLivePermissions(LivePermissionsUtils.LivePermissionsCallback callback) {
        BaseActivity activity = ActivitiesManager.getTopActivityInstance();
        if (activity == null) return;

        // The list size is the number of answers to wait for before deciding, so it must match the
        // permissions passed to requestEach.
        List<String> permissionList = new ArrayList<>();
        permissionList.add(Manifest.permission.RECORD_AUDIO);
        permissionList.add(Manifest.permission.CAMERA);
        // Holds one Request per emitted Permission and is local to this call, so each request
        // sequence starts empty.
        List<LivePermissionsUtils.Request> results = new ArrayList<>();
        Observer<Permission> observer = new Observer<Permission>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Permission permission) {
                // requestEach emits a separate Permission for each requested name, so this runs
                // once per permission.
                if (permission.granted) { // 用户已经同意该权限
                    results.add(LivePermissionsUtils.Request.yes);
                } else if (permission.shouldShowRequestPermissionRationale) {
                    results.add(LivePermissionsUtils.Request.no);
                } else {
                    results.add(LivePermissionsUtils.Request.not_ask);
                }

                // 结果集
                if (results.size() == permissionList.size()) {
                    // Priority is not_ask, then no, then success: microphone granted and camera
                    // refused without rationale gives [yes, not_ask], which shows the settings
                    // dialog and calls no callback, while [yes, no] calls onFail.
                    if (results.contains(LivePermissionsUtils.Request.not_ask)) { // 展示Dialog引导去设置开启权限
                        LivePermissionsUtils.showPermissionDialog();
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
        // onError and onComplete are empty, so an error from the request stream produces no
        // callback.
        new RxPermissions(activity)
                .requestEach(permissionList.toArray(new String[permissionList.size()]))
                .subscribe(observer);

    }
    /**
     * Used when a permission was refused with no rationale, so the system prompt can no longer
     * appear; confirm calls PermissionPageUtils.jumpPermissionPage and cancel only dismisses.
     */
    public static void showPermissionDialog() {
        BaseActivity activity = ActivitiesManager.getTopActivityInstance();
        if (activity == null) return;

        new IOSConfirmDialog(activity)
                .setTitle("温馨提示")
                .setContent("您正在使用“在线直播”模块的功能，这可能会请求获取您的摄像头及麦克风权限，以便能够给您提供直播服务，请允许开启相应的许可权。")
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

    /**
     * 请求获取相机、存储权限
     */
    public static void requestPhotoPermission(String content, LivePermissionsUtils.LivePermissionsCallback callback) {
        // callback is used without a null check, so callers must pass one; content becomes the
        // dialog's body text.
        BaseActivity topActivity = ActivitiesManager.getTopActivityInstance();
        if (topActivity == null) return;

        RxPermissions rxPermissions = new RxPermissions(topActivity);
        boolean hasCameraPermission = rxPermissions.isGranted(Manifest.permission.CAMERA);
        boolean hasStoragePermission = rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE);
        // When both camera and storage are already granted, onSuccess is called synchronously and
        // no dialog appears.
        if (hasCameraPermission && hasStoragePermission) {
            callback.onSuccess();
        } else {
            new IOSConfirmDialog(topActivity)
                    .setTitle("申请获取权限")
                    .setContent(content)
                    .setConfirmText("接受")
                    .setConfirmListener(new OnConfirmDialogListener() {
                        @Override
                        public void onDialogClick(IOSConfirmDialog dialog) {
                            List<String> permissionList = new ArrayList<>();
                            permissionList.add(Manifest.permission.CAMERA);
                            permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                            // Holds one granted flag per permission; the decision waits until both
                            // have arrived, and a single false means onFail with no settings
                            // dialog, unlike onLivePermissions.
                            List<Boolean> grantResults = new ArrayList<>();

                            Observer<Permission> observer = new Observer<Permission>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(Permission permission) {
                                    grantResults.add(permission.granted);
                                    if (grantResults.size() == permissionList.size()) {
                                        if (grantResults.contains(false)) {
                                            callback.onFail();
                                        } else {
                                            callback.onSuccess();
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
                            new RxPermissions(topActivity)
                                    .requestEach(permissionList.toArray(new String[permissionList.size()]))
                                    .subscribe(observer);
                        }
                    })
                    .setCancelText("拒绝")
                    .setCancelListener(new OnConfirmDialogListener() {
                        @Override
                        public void onDialogClick(IOSConfirmDialog dialog) {
                            // Declining the explanation counts as failure, so the caller hears
                            // back on this path too.
                            callback.onFail();
                            dialog.dismiss();
                        }
                    }).show();
        }
    }
}
