/*
 * Renders selectable category chips from HangTogetherData. Each title is bold, single-line and
 * scrolls as an endless marquee. A selected chip gets white text on a filled background, and any
 * other chip gets grey text on a light background. The category icon is loaded through GlideUtil.
 */
package com.jalrevo.live.view.main.square.hang_together.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrevo.common.utils.glide.CornerType;
import com.jalrevo.common.utils.glide.GlideUtil;
import com.jalrevo.live.R;
import com.jalrevo.live.view.main.square.hang_together.data.HangTogetherData;

public class OpenHangTogetherAdapter extends BaseQuickAdapter<HangTogetherData, BaseViewHolder> {

    public OpenHangTogetherAdapter() {
        super(R.layout.item_open_hang_together);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, HangTogetherData item) {
        TextView titleTv = helper.getView(com.jalrevo.chat.R.id.txt_tv);
        titleTv.getPaint().setFakeBoldText(true);

        titleTv.setEllipsize(TextUtils.TruncateAt.MARQUEE);//跑马灯

        titleTv.setMarqueeRepeatLimit(-1);//不限次

        titleTv.setSingleLine(true);

        // A marquee only scrolls while the TextView is selected, so this call starts the scrolling
        // set up above; single-line mode is needed as well.
        titleTv.setSelected(true);

        titleTv.setText(item.name);

        View useBg = helper.getView(R.id.layout);
        // Both branches reset text color and background so recycled chips never keep a previous
        // selection.
        if (item.isSelect) {
            titleTv.setTextColor(Color.parseColor("#ffffff"));
            useBg.setBackgroundResource(R.drawable.bg_3bcffe_round_21dp);
        } else {

            titleTv.setTextColor(Color.parseColor("#666666"));
            useBg.setBackgroundResource(R.drawable.bg_f3f3f3_round_21dp);
        }

        ImageView imageView = helper.getView(R.id.iv);
        GlideUtil.loadImage(item.icon, 0, CornerType.NORMAL, false, 0, 0, 1, imageView);
    }
}
