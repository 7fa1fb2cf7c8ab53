/*
 * Binds each dispatch record row. Each row shows a star image rounded with CornerType.ALL, the
 * winning name prefixed with 宝藏星球：, the start time, and a status shown either as an icon or as a
 * text view. An isWin of 1 selects the success icon and 0 the failure icon. Any other value hides
 * the icon and shows the status text instead.
 */
package com.jalrevo.live.view.room.dialog.star;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrevo.common.utils.UiUtil;
import com.jalrevo.common.utils.glide.CornerType;
import com.jalrevo.common.utils.glide.GlideUtil;
import com.jalrevo.live.R;
import com.jalrevo.live.view.room.dialog.star.data.StarDispatchRecordData;

public class StarAllDispatchRecordAdapter extends BaseQuickAdapter<StarDispatchRecordData, BaseViewHolder> {

    public StarAllDispatchRecordAdapter() {
        super(R.layout.item_star_all_dispatch_record);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, StarDispatchRecordData item) {
        ImageView starIv = helper.getView(R.id.star_iv);
        // The corner radius comes from UiUtil.dip2Pixel(3) and CornerType.ALL applies it to every
        // corner of the star image.
        GlideUtil.loadImage(item.winOddsImg, UiUtil.dip2Pixel(3), CornerType.ALL, false, 0, 0, 1, starIv);
        helper.setText(R.id.win_star_tv, "宝藏星球：" + item.winOddsName)
                .setText(R.id.star_time_tv, item.startTime);
        // Every branch sets the visibility of both status views, because a recycled holder keeps
        // whatever the previous row set. For example, a row with isWin 2 after a winning row must
        // hide the icon again.
        if (item.isWin == 1) { // 1-win 开奖成功
            helper.setVisible(com.xinghai.live.R.id.status_iv, true);
            helper.setVisible(R.id.status_tv, false);
            helper.setImageResource(com.xinghai.live.R.id.status_iv, R.drawable.icon_star_status_su);
        } else if (item.isWin == 0) {
            helper.setVisible(com.xinghai.live.R.id.status_iv, true);
            helper.setVisible(R.id.status_tv, false);
            helper.setImageResource(com.xinghai.live.R.id.status_iv, R.drawable.icon_star_status_fail);
        } else {
            helper.setVisible(com.xinghai.live.R.id.status_iv, false);
            helper.setVisible(R.id.status_tv, true);
        }
    }
}
