/*
 * Shows each recommended streamer as a cover image, rounded on all corners, with the streamer's
 * nickname beside it.
 */
package com.jalrevo.live.view.room.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrevo.common.utils.UiUtil;
import com.jalrevo.common.utils.glide.CornerType;
import com.jalrevo.common.utils.glide.GlideUtil;
import com.jalrevo.live.R;
import com.jalrevo.live.view.main.home.data.HotListData;

public class RecommendStreamerAdapter extends BaseQuickAdapter<HotListData, BaseViewHolder> {
    public RecommendStreamerAdapter(){
        super(R.layout.item_end_room_recommend);
    }
    @Override
    public void convert(@NonNull BaseViewHolder helper, HotListData item) {
        ImageView user_head_iv= helper.getView(R.id.user_head_iv);
        TextView tv_name= helper.getView(R.id.tv_name);
        // The 12 dp corner radius is converted to pixels before loading. The extra drawable
        // resource is handed to GlideUtil together with the image URL.
        GlideUtil.loadImage(item.image, UiUtil.dip2Pixel(12), CornerType.ALL,false,0,0,1,user_head_iv,R.drawable.icon_glide_empty);
        // item.user must be non-null here, or binding throws a NullPointerException.
        tv_name.setText(item.user.getNickname());
    }
}
