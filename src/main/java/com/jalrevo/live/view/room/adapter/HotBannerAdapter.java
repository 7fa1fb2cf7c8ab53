/*
 * Shows each banner entry as one image, loaded from its image field into the item's ImageView
 * through the shared Glide helper.
 */
package com.jalrevo.live.view.room.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrevo.common.data.BannerData;
import com.jalrevo.common.utils.glide.CornerType;
import com.jalrevo.common.utils.glide.GlideUtil;
import com.jalrevo.live.R;

public class HotBannerAdapter extends BaseQuickAdapter<BannerData, BaseViewHolder> {
    public HotBannerAdapter() {
        super(R.layout.item_room_banner);
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, BannerData item) {
        ImageView ivCover = helper.getView(R.id.iv);
        // This runs on every bind, so a recycled row's ImageView is reloaded with the current
        // banner's image.
        GlideUtil.loadImage(item.image,0, CornerType.NORMAL,false,0,0,1,ivCover);
    }

}
