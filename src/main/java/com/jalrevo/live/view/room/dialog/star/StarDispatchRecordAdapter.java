/*
 * Binds each dispatch record to a row of item_star_dispatch_record. A row shows the planet image
 * with rounded corners, its name after a fixed label, the display text, the start time, and a
 * success or fail status icon.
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

public class StarDispatchRecordAdapter extends BaseQuickAdapter<StarDispatchRecordData, BaseViewHolder> {

    public StarDispatchRecordAdapter() {
        super(R.layout.item_star_dispatch_record);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, StarDispatchRecordData item) {
        ImageView star_iv = helper.getView(R.id.star_iv);
        // All four corners are rounded with a 3 dp radius converted to pixels.
        GlideUtil.loadImage(item.winOddsImg, UiUtil.dip2Pixel(3), CornerType.ALL, false, 0, 0, 1, star_iv);
        helper.setText(R.id.win_star_tv,"宝藏星球："+item.winOddsName)
                .setText(R.id.star_number_tv,item.showText)
                .setText(R.id.star_time_tv,item.startTime);
        // Only isWin equal to 1 counts as a win, so 0 or any other value shows the fail icon.
        if (item.isWin==1){
            helper.setImageResource(com.xinghai.live.R.id.status_iv,R.drawable.icon_star_status_su);
        }else{
            helper.setImageResource(com.xinghai.live.R.id.status_iv,R.drawable.icon_star_status_fail);
        }
    }
}
