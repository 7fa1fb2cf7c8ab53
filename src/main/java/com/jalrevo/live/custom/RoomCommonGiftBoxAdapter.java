/*
 * Puts each SpannableString item into an item_room_box_banner_gift row, as the text of the txt_tv
 * view taken from the chat module's ids.
 */
package com.jalrevo.live.custom;

import android.text.SpannableString;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrevo.live.R;

public class RoomCommonGiftBoxAdapter extends BaseQuickAdapter<SpannableString, BaseViewHolder> {



    public RoomCommonGiftBoxAdapter() {
        super(R.layout.item_room_box_banner_gift);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SpannableString item) {
        helper.setText(com.jalrevo.chat.R.id.txt_tv, item);
    }
}
