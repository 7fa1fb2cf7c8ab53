/*
 * Binds HangTogetherItemData rows to item_info_hang. Each row shows the category icon and name,
 * the content and the time. An expiry status switches on isExpire and sets the status text, the
 * dot drawable, the connector line color and the text color. The connector line is hidden on the
 * last row only.
 */
package com.jalrevo.live.view.main.square.hang_together.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrevo.common.utils.glide.CornerType;
import com.jalrevo.common.utils.glide.GlideUtil;
import com.jalrevo.live.R;
import com.jalrevo.live.view.main.square.hang_together.data.HangTogetherItemData;

public class InfoHangTogetherAdapter extends BaseQuickAdapter<HangTogetherItemData, BaseViewHolder> {

    public InfoHangTogetherAdapter() {
        super(R.layout.item_info_hang);

    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, HangTogetherItemData item) {
        TextView statusTv = helper.getView(R.id.status_tv);
        View lineV = helper.getView(R.id.line);

        ImageView topIv = helper.getView(R.id.top_iv);
        ImageView dianIv = helper.getView(R.id.dian_iv);

        GlideUtil.loadImage(item.categoryIcon, 0, CornerType.NORMAL, false, 0, 0, 1, topIv);
        // Only the value 1 counts as expired; 0 and any other value fall into the active branch
        // with the blue dot and colors.
        if (item.isExpire==1) {//是否过期 1已过期
            statusTv.setText("已过期");
            dianIv.setImageResource(R.drawable.icon_back_dian);
            lineV.setBackgroundColor(Color.parseColor("#CBD7DA"));
            statusTv.setTextColor(Color.parseColor("#666666"));

        }else {
            statusTv.setText("生效中");
            dianIv.setImageResource(R.drawable.icon_lan_dian);
            lineV.setBackgroundColor(Color.parseColor("#D6EDF4"));
            statusTv.setTextColor(Color.parseColor("#41D3FC"));
        }

        // Compares the holder's layout position with the last data index. With 3 items, position 2
        // hides the line and positions 0 and 1 show it. The else branch restores visibility on
        // recycled rows.
        if(getData().size()-1 == helper.getLayoutPosition()){
            helper.getView(R.id.line).setVisibility(View.GONE);
        }else{
            helper.getView(R.id.line).setVisibility(View.VISIBLE);
        }

        helper.setText(R.id.top_tv,item.categoryName)
                .setText(com.jalrevo.chat.R.id.txt_tv, item.content)
                .setText(com.xinghai.live.R.id.time_tv, item.showTime);
    }
}
