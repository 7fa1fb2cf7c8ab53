package com.jalrevo.live.custom;

import android.text.SpannableStringBuilder;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrevo.live.R;

public class RoomBigTopGiftAdapter extends BaseQuickAdapter<SpannableStringBuilder, BaseViewHolder> {
    public RoomBigTopGiftAdapter() {
        super(R.layout.item_room_big_top_gift);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SpannableStringBuilder item) {
        // The text id comes from com.jalrevo.chat.R, so item_room_big_top_gift must contain it. Spans
        // in the builder keep their styling.
        helper.setText(com.jalrevo.chat.R.id.txt_tv, item);
    }
}
