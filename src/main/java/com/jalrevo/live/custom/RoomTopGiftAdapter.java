/*
 * Shows each SpannableStringBuilder in its list as one row of item_room_top_gift, set on txt_tv in
 * a medium sans-serif face.
 */
package com.jalrevo.live.custom;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrevo.live.R;

public class RoomTopGiftAdapter extends BaseQuickAdapter<SpannableStringBuilder, BaseViewHolder> {
    public RoomTopGiftAdapter() {
        super(R.layout.item_room_top_gift);
    }

    /**
     * Created once per adapter and reused for every bound row instead of being made in convert.
     */
    private final Typeface typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL);

    @Override
    public void convert(@NonNull BaseViewHolder helper, SpannableStringBuilder item) {
        TextView textView = helper.getView(com.jalrevo.chat.R.id.txt_tv);
        textView.setTypeface(typeface);
        textView.setText(item);
    }
}
