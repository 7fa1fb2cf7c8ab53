package com.jalrevo.live.view.media;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.arouter.RouterUtil;
import com.jalrevo.common.base.BaseActivity;
import com.jalrevo.common.toast.CustomedToast;
import com.jalrevo.common.utils.StringUtils;
import com.jalrevo.live.databinding.ActivityMediaPlayBinding;
import com.jalrevo.live.utils.Utils;

import java.util.HashMap;
import java.util.Map;

import cn.jzvd.Jzvd;

/**
 * Plays one video (route media_play, param url, URL-encoded) in the JZVideo player, starting at
 * once; the close image or back (after leaving the player's full screen) closes it.
 */
@Route(path = "/activity/media_play")
public class MediaPlayActivity extends BaseActivity {
    /**
     * The route's url, URL-encoded.
     */
    @Autowired
    public String url;


    private ActivityMediaPlayBinding binding;

    /**
     * Opens the player for url. An empty url opens nothing.
     */
    public static void route(String url) {
        if (StringUtils.isEmptyStr(url)) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // The url travels as a query parameter of the route, so it is encoded here and decoded
        // in onCreate.
        params.put("url", Utils.toURLEncoder(url));
        RouterUtil.route(ActivityType.media_play, params);
    }

    @Override
    public ActivityType getType() {
        return ActivityType.media_play;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMediaPlayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // No top bar here: the close image is kept below the status bar, over the player.
        ImmersionBar.with(this).titleBarMarginTop(binding.closeImage).statusBarDarkFont(false).init();
        binding.closeImage.bringToFront();
        binding.closeImage.setOnClickListener(v -> finish());

        url = url == null ? "" : Utils.toURLDecoder(url);
        if (StringUtils.isEmptyStr(url)) {
            CustomedToast.error("视频地址为空");
            finish();
            return;
        }
        binding.videoPlayerStandard.setUp(url, "");
        binding.videoPlayerStandard.startVideo();
    }

    @Override
    public void onResume() {
        super.onResume();
        Jzvd.goOnPlayOnResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        Jzvd.goOnPlayOnPause();
    }

    /**
     * Back first leaves the player's full screen; only then does it close the activity.
     */
    @Override
    public void onBackPressed() {
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        Jzvd.releaseAllVideos();
        super.onDestroy();
    }
}
