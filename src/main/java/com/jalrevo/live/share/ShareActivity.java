/*
 * Activity registered under the router path "/activity/share" that inflates the share layout and
 * looks up its text view and SVGA view.
 */
package com.jalrevo.live.share;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.base.BaseActivity;
import com.jalrevo.common.utils.SvgaSingleUtils;
import com.jalrevo.live.R;
import com.opensource.svgaplayer.SVGAImageView;

@Route(path = "/activity/share")
public class ShareActivity extends BaseActivity {

    private TextView shareTv;

    private SVGAImageView svgaView;
    private SvgaSingleUtils svgaSingleUtils;

    /**
     * Tells the base class which activity type this screen is.
     */
    @Override
    public ActivityType getType() {
        return ActivityType.share;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);

        shareTv = findViewById(R.id.share_tv);
        svgaView = findViewById(R.id.svga_view);

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The helper field may be null when playback never started, and this check keeps onDestroy
        // from failing in that case.
        if (svgaSingleUtils != null) {
            svgaSingleUtils.stopSVGA();
        }
    }


}
