/*
 * Shows the settings screen and turns each row's click into a route, a logout call or a
 * cache-clearing dialog. onCreate sets the layout and top bar, then initView binds every row's
 * click to this activity and fills two labels: the cache size from CacheUtil and the app version
 * name. onClick dispatches on the clicked view id. The cache option deletes the log, image and apk
 * directories plus all cache, then after a fixed one-second delay shows a success toast and resets
 * the cache label to "0K".
 */
package com.jalrevo.live.view.setting;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalrevo.common.alert.IOSHudAlert;
import com.jalrevo.common.alert.IOSSelectDialog;
import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.arouter.RouterUtil;
import com.jalrevo.common.base.BaseActivity;
import com.jalrevo.common.toast.CustomedToast;
import com.jalrevo.common.utils.FileUtils;
import com.jalrevo.live.R;
import com.jalrevo.live.custom.SettingItemView;
import com.jalrevo.live.nim.NimLoginModel;
import com.jalrevo.common.utils.AppManager;
import com.jalrevo.live.utils.CacheUtil;
import com.jalrevo.live.utils.Utils;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/activity/setting")
public class SettingActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Kept as a field rather than a local because the delayed callback in onClick writes "0K" into
     * it after clearing; assigned in initView.
     */
    private SettingItemView caChelayout;

    @Override
    public ActivityType getType() {
        return ActivityType.setting;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initTopBar and initView look up views, otherwise
        // findViewById finds nothing to bind.
        setContentView(R.layout.activity_setting);
        initTopBar(findViewById(com.xinghai.live.R.id.top_bar));
        initView();
    }

    public final void initView() {
        findViewById(R.id.account_layout).setOnClickListener(this);
        findViewById(R.id.currency_layout).setOnClickListener(this);
        findViewById(R.id.logout_tv).setOnClickListener(this);
        findViewById(R.id.permission_layout).setOnClickListener(this);
        findViewById(R.id.back_list_layout).setOnClickListener(this);
        findViewById(R.id.youngsters_layout).setOnClickListener(this);
        findViewById(R.id.feedback_layout).setOnClickListener(this);

        caChelayout = findViewById(R.id.cache_layout);
        caChelayout.setOnClickListener(this);
        // If computing the size throws, the row shows "0K" instead of the error ending the
        // screen's setup.
        String totalCacheSize;
        try {
            totalCacheSize = CacheUtil.getTotalCacheSize(this);
        } catch (Exception e) {
            e.printStackTrace();
            totalCacheSize = "0K";
        }
        caChelayout.setRightStr(totalCacheSize);

        SettingItemView meLayout = findViewById(R.id.me_layout);
        meLayout.setOnClickListener(this);
        meLayout.setRightStr(AppManager.getInstance().getVersionName());
    }

    @Override
    public void onClick(View v) {
        // Ids with no case below produce no action on click.
        switch (v.getId()) {
            case R.id.account_layout:
                RouterUtil.route(ActivityType.account);
                break;
            case R.id.currency_layout:
                RouterUtil.route(ActivityType.currency);
                break;
            case R.id.logout_tv:
                NimLoginModel.ywLogout();
                break;
            case R.id.permission_layout:
                RouterUtil.route(ActivityType.permission);
                break;
            case R.id.back_list_layout:
                Map<String, Object> map = new HashMap<>();
                // The page address goes through Utils.toURLEncoder before being placed under the
                // "url" key that the web route receives.
                map.put("url", Utils.toURLEncoder("http://blacklist.example/#/backListNew"));
                RouterUtil.route(ActivityType.web,map);
                break;
            case R.id.youngsters_layout:
                RouterUtil.route(ActivityType.youngsters);
                break;
            case R.id.feedback_layout:
                RouterUtil.route(ActivityType.feedback);
                break;
            case R.id.cache_layout:
                IOSSelectDialog dialog = new IOSSelectDialog(this);
                dialog.setTitle("清理图片和视频缓存操作");
                dialog.addOptions(new String[]{"清理缓存"}, position -> {
                    // The wait indicator lasts 1000 ms, the same as the delay before the success
                    // toast below, so both end together.
                    IOSHudAlert.getInstance().showWait(false, 1000L);
                    // The deletions are called directly inside the option callback, before the
                    // delayed success step is posted.
                    CacheUtil.deleteDir(FileUtils.getLogDataDir());
                    CacheUtil.deleteDir(FileUtils.getImageDataDir());
                    CacheUtil.deleteDir(FileUtils.getApkDataDir());
                    CacheUtil.clearAllCache(SettingActivity.this);
                    // The toast and label reset follow after a fixed 1000 ms rather than when
                    // deletion finishes, and the label is set to "0K" instead of being recomputed
                    // through CacheUtil.
                    v.postDelayed(() -> {
                        CustomedToast.success("缓存清理成功");
                        caChelayout.setRightStr("0K");
                    }, 1000L);
                });
                dialog.show();
                break;
        }
    }
}
