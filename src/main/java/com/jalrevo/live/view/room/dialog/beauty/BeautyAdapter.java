/*
 * Binds each beauty option row: it sets the title, shows the item's image resource when that
 * resource id is positive, and shows the progress number only when the item is selected and is not
 * the "none" filter.
 */
package com.jalrevo.live.view.room.dialog.beauty;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrevo.common.view.RoundImageView;
import com.jalrevo.live.R;

public class BeautyAdapter extends BaseQuickAdapter<BeautyItemData, BaseViewHolder> {

    public BeautyAdapter() {
        super(R.layout.item_beauty);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BeautyItemData item) {
        TextView numberTv = helper.getView(R.id.bea_number_tv);
        TextView titleTv = helper.getView(com.xinghai.live.R.id.title_tv);
        AppCompatImageView image = (RoundImageView) helper.getView(R.id.image);
        titleTv.setText(item.title);
        if (item.isSelect) {
            // A selected "none" filter gets a fixed icon and no number, whatever its progress
            // holds.
            if ("none".equals(item.filterName)) {
                numberTv.setVisibility(View.GONE);
                image.setImageResource(R.drawable.icon_none_yes);
            } else {
                numberTv.setVisibility(View.VISIBLE);
                // A resource id of zero or less leaves whatever image the recycled view already
                // showed.
                if (item.drabler > 0) {
                    image.setImageResource(item.drabler);
                }
            }
        } else {
            if (item.drabler > 0) {
                image.setImageResource(item.drabler);
            }
            numberTv.setVisibility(View.GONE);
        }
        // The text is set even while hidden, so a progress of -1 would appear as "-1" if the
        // number were shown.
        numberTv.setText(item.progress + "");
    }
}
