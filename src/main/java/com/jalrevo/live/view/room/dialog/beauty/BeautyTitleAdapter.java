/*
 * Binds BeautyTitleData tabs into the iten_beauty_item row. A selected title is drawn dark with
 * its underline shown, and an unselected one light grey with the underline gone.
 */
package com.jalrevo.live.view.room.dialog.beauty;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrevo.live.R;

public class BeautyTitleAdapter extends BaseQuickAdapter<BeautyTitleData, BaseViewHolder> {
    public BeautyTitleAdapter() {
        super(R.layout.iten_beauty_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BeautyTitleData item) {
        View lineView = helper.getView(R.id.line_view);
        TextView titleTv = helper.getView(com.xinghai.live.R.id.title_tv);
        titleTv.setText(item.title);
        if (item.isSelect) {
            titleTv.setTextColor(Color.parseColor("#333333"));
            lineView.setVisibility(View.VISIBLE);
        } else {
            titleTv.setTextColor(Color.parseColor("#999999"));
            // GONE rather than INVISIBLE, so the hidden underline takes up no space.
            lineView.setVisibility(View.GONE);
        }

    }
}
