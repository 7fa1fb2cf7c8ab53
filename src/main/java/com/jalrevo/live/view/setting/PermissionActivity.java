/*
 * Shows whether the camera, microphone and storage-read permissions are granted and lets the user
 * request the missing ones. initData reads the current grant state into three flags and their
 * status labels. It runs on creation, on every resume and after each request result, so returning
 * from system settings refreshes the screen. Tapping a row requests its permission only when that
 * permission is not yet granted. The privacy rows open the cached privacy statement in the web
 * activity. When a request is denied and the system will no longer prompt, a dialog offers to jump
 * to the app's permission settings.
 */
package com.jalrevo.live.view.setting;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalrevo.common.alert.IOSConfirmDialog;
import com.jalrevo.common.alert.OnConfirmDialogListener;
import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.arouter.RouterUtil;
import com.jalrevo.common.base.ActivitiesManager;
import com.jalrevo.common.base.BaseActivity;
import com.jalrevo.common.toast.CustomedToast;
import com.jalrevo.common.utils.ConfigUtil;
import com.jalrevo.common.utils.PermissionPageUtils;
import com.jalrevo.common.utils.StringUtils;
import com.jalrevo.live.R;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/activity/permission")
public class PermissionActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Permission strings for the three rows; the same values are used for both querying and
     * requesting.
     */
    private String camera = Manifest.permission.CAMERA;
    private String recording = Manifest.permission.RECORD_AUDIO;
    private String album = Manifest.permission.READ_EXTERNAL_STORAGE;
    private RxPermissions rxPermissions;
    private TextView cameraStatusTv;
    private TextView recordingStatusTv;
    private TextView albumStatusTv;
    /**
     * Cached grant state from the last initData call, which onClick uses to decide whether to
     * request.
     */
    private boolean recordingGranted;
    private boolean cameraGranted;
    private boolean albumGranted;

    @Override
    public ActivityType getType() {
        return ActivityType.permission;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission);
        initTopBar(findViewById(com.xinghai.live.R.id.top_bar));
        rxPermissions = new RxPermissions(this);
        initView();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on resume picks up changes the user made on the system settings page opened
        // by showPermissionDialog.
        initData();
    }

    /**
     * rxPermissions must already exist, so this relies on onCreate constructing it before the
     * first call.
     */
    public final void initData() {
        cameraGranted = rxPermissions.isGranted(camera);
        cameraStatusTv.setText(cameraGranted ? "已开启" : "未开启");
        recordingGranted = rxPermissions.isGranted(recording);
        recordingStatusTv.setText(recordingGranted ? "已开启" : "未开启");
        albumGranted = rxPermissions.isGranted(album);
        albumStatusTv.setText(albumGranted ? "已开启" : "未开启");
    }

    public final void initView() {
        findViewById(R.id.camera_layout).setOnClickListener(this);
        cameraStatusTv = findViewById(R.id.camera_status_tv);

        findViewById(R.id.recording_layout).setOnClickListener(this);
        recordingStatusTv = findViewById(R.id.recording_status_tv);

        findViewById(R.id.album_layout).setOnClickListener(this);
        albumStatusTv = findViewById(R.id.album_status_tv);

        findViewById(R.id.privacy_agreement1).setOnClickListener(this);
        findViewById(R.id.privacy_agreement2).setOnClickListener(this);
        findViewById(R.id.privacy_agreement3).setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.camera_layout:
                // Tapping an already granted row does nothing; permissions cannot be revoked from
                // this screen.
                if (!cameraGranted) {
                    openPer(camera);
                }
                break;
            case R.id.recording_layout:
                if (!recordingGranted) {
                    openPer(recording);
                }
                break;

            case R.id.album_layout:
                if (!albumGranted) {
                    openPer(album);
                }
                break;

            case R.id.privacy_agreement1:
            case R.id.privacy_agreement2:
            case R.id.privacy_agreement3:
                // All three privacy links open the same cached content; an empty cache shows an
                // error toast and exits onClick early.
                final String htmlContent = ConfigUtil.getCachedValue("privacyStatement");
                if (StringUtils.isEmptyStr(htmlContent)) {
                    CustomedToast.error("隐私协议为空");
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                // The cached value is passed as the web page's url parameter.
                map.put("url", htmlContent);
                RouterUtil.route(ActivityType.web, map);
                break;

        }
    }

    public void openPer(String per) {
        // requestEach emits one Permission per requested name; with a single name, onNext runs
        // once per request.
        rxPermissions.requestEach(per)
                .subscribe(new Observer<Permission>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Permission permission) {
                        // A denial with no rationale to show usually means the system will no
                        // longer display the prompt, so the user is sent toward the settings page
                        // instead.
                        if (!permission.granted && !permission.shouldShowRequestPermissionRationale) {
                            showPermissionDialog();
                        }
                        // Refreshing after every result, granted or not, keeps the labels and
                        // flags in step with the outcome.
                        initData();
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Static, so it does not depend on this activity; it attaches to whichever activity is on top
     * and does nothing if there is none.
     */
    public static void showPermissionDialog() {
        BaseActivity topActivityInstance = ActivitiesManager.getTopActivityInstance();
        if (topActivityInstance == null) {
            return;
        }
        new IOSConfirmDialog(topActivityInstance)
                .setTitle("温馨提示")
                .setContent("开启权限后我们才能更好的为您服务")
                .setConfirmText("开启权限")
                .setConfirmListener(new OnConfirmDialogListener() {
                    @Override
                    public void onDialogClick(IOSConfirmDialog dialog) {
                        // Confirming opens the system permission page; changes made there are
                        // picked up when onResume calls initData.
                        PermissionPageUtils.jumpPermissionPage();
                    }
                })
                .setCancelText("取消").setCancelListener(new OnConfirmDialogListener() {
            @Override
            public void onDialogClick(IOSConfirmDialog dialog) {
                // Cancelling just closes the dialog and leaves the permission state unchanged.
                dialog.dismiss();
            }
        })
                .show();
    }
}
