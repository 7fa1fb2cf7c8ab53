/*
 * Binds one first-recharge benefit row: its name, a "限时N天" limited-days label and an icon loaded
 * through GlideUtil.
 */
package com.jalrevo.live.view.room.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrevo.common.utils.glide.CornerType;
import com.jalrevo.common.utils.glide.GlideUtil;
import com.jalrevo.live.R;
import com.jalrevo.live.view.room.data.RightsShowListData;

public class FristRechargeItemViewHolder extends BaseViewHolder {
    private TextView itemTimeTv;
    private TextView itemNameTv;
    private ImageView itemIv;
    private ConstraintLayout itemLayout;
    private LinearLayout itemLinearLayout;

    public FristRechargeItemViewHolder(View itemView) {
        super(itemView);
        itemTimeTv = itemView.findViewById(R.id.item_time_tv);
        itemNameTv = itemView.findViewById(R.id.item_name_tv);
        itemIv = itemView.findViewById(R.id.item_iv);
        itemLayout = itemView.findViewById(R.id.item_layout);
        itemLinearLayout = itemView.findViewById(R.id.item_linearLayout);
    }

    /**
     * data must be non-null, since its fields are read without a check.
     */
    public void setData(RightsShowListData data) {

        itemNameTv.setText(data.text);
        // For example, days 7 gives "限时7天".
        itemTimeTv.setText("限时"+data.days+"天");

        GlideUtil.loadImage(data.icon, 0, CornerType.NORMAL, false, 0, 0, 1, itemIv);

    }


}
