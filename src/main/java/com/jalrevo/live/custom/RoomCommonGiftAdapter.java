/*
 * Binds each RoomSpecialGiftData to an item_room_big_top_gift row showing the sender's nickname,
 * the data's prebuilt spannableText and the gift icon.
 */
package com.jalrevo.live.custom;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrevo.common.data.room.RoomSpecialGiftData;
import com.jalrevo.common.utils.UiUtil;
import com.jalrevo.common.utils.glide.CornerType;
import com.jalrevo.common.utils.glide.GlideUtil;
import com.jalrevo.live.R;

public class RoomCommonGiftAdapter extends BaseQuickAdapter<RoomSpecialGiftData, BaseViewHolder> {



    public RoomCommonGiftAdapter() {
        super(R.layout.item_room_big_top_gift);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, RoomSpecialGiftData entity) {
        TextView nicknameTv = helper.itemView.findViewById(R.id.nickname_tv);
        TextView txtTv = helper.itemView.findViewById(com.jalrevo.chat.R.id.txt_tv);
        ImageView gifImageView = helper.itemView.findViewById(R.id.gifImageView);
        nicknameTv.setText(entity.sender.nickname);
        txtTv.setText(entity.spannableText);
        GlideUtil.loadImage(entity.gift.icon, UiUtil.dip2Pixel(1), CornerType.ALL,false,0,0,1,gifImageView);
    }
}
