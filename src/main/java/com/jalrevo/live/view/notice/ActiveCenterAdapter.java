/*
 * Binds each activity row: the cover image through GlideUtil, and a status label. The label reads
 * ongoing and is selected for status 1, and reads finished and is unselected otherwise.
 */
package com.jalrevo.live.view.notice;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrevo.common.utils.glide.GlideUtil;
import com.jalrevo.live.R;

public class ActiveCenterAdapter extends BaseQuickAdapter<ActiveCenterData, BaseViewHolder> {

    public ActiveCenterAdapter() {
        super(R.layout.item_active_center);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ActiveCenterData item) {
        GlideUtil.loadImage((ImageView)helper.getView(R.id.iv_cover), item.image_url);
        TextView tvStatus = helper.getView(R.id.tv_status);
        // Comparing through Integer.valueOf(1).equals avoids unboxing, so a null status shows as
        // finished instead of throwing.
        if(Integer.valueOf(1).equals(item.status)){
            tvStatus.setText("进行中");
            tvStatus.setSelected(true);
        } else {
            tvStatus.setText("已结束");
            tvStatus.setSelected(false);
        }
    }

}
