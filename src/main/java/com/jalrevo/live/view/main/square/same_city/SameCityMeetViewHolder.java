/*
 * Shows one same-city post as a square thumbnail sized to fit three across. It loads the image, or
 * else the video cover, with rounded corners and opens the dynamic detail screen with the post id
 * on click. setData stores the item so the click listener, set once in the constructor, reads the
 * row currently bound.
 */
package com.jalrevo.live.view.main.square.same_city;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.arouter.RouterUtil;
import com.jalrevo.common.utils.UiUtil;
import com.jalrevo.common.utils.glide.CornerType;
import com.jalrevo.common.utils.glide.GlideUtil;
import com.jalrevo.live.R;

import java.util.HashMap;
import java.util.Map;

public class SameCityMeetViewHolder extends BaseViewHolder {

    private ImageView iv;
    private SameCityMeetData item;

    public SameCityMeetViewHolder(View view) {
        super(view);
        iv = view.findViewById(R.id.iv);
        // Width is the screen width minus 118dp, divided by 3, and the height is set equal. On a
        // 1080px screen at density 3, 118dp is about 354px, giving (1080-354)/3 = 242px.
        ViewGroup.LayoutParams layoutParams = iv.getLayoutParams();
        // three square thumbnails per row
        layoutParams.width = (UiUtil.getScreenWidth() - UiUtil.dip2Pixel(118)) / 3;
        layoutParams.height = layoutParams.width;
        iv.setLayoutParams(layoutParams);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // item is set by setData; a missing item or an id of 0 skips routing.
                if (item == null || item.id == 0) return;

                Map<String, Object> map = new HashMap<>();
                map.put("id", item.id);
                RouterUtil.route(ActivityType.dynamic_detail, map);
            }
        });
    }

    public void setData(SameCityMeetData data) {
        item = data;

        // Images take priority over video. With neither, or with a video lacking a cover, nothing
        // is loaded and the view keeps what it showed before.
        if (data.images != null) {
            GlideUtil.loadImage(data.images.url, UiUtil.dip2Pixel(4), CornerType.ALL, false, 0, 0, 1, iv, R.drawable.icon_glide_empty);
        }else if (data.video != null && data.video.videoImage != null){
            GlideUtil.loadImage(data.video.videoImage.url, UiUtil.dip2Pixel(4), CornerType.ALL, false, 0, 0, 1, iv, R.drawable.icon_glide_empty);
        }
    }
}
