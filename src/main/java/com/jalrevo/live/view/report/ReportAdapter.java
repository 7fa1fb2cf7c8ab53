/*
 * Binds report options into a list, showing each option's name and a selected or unselected icon,
 * and aligns each item's content by its column.
 */
package com.jalrevo.live.view.report;

import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrevo.common.data.LabelData;
import com.jalrevo.live.R;

public class ReportAdapter extends BaseQuickAdapter<LabelData, BaseViewHolder> {

    public ReportAdapter() {
        super(R.layout.item_report);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, LabelData item) {
        ImageView selectIv = helper.getView(R.id.select_iv);
        helper.setText(R.id.name_tv, item.name);
        selectIv.setImageResource(item.isSelect?R.drawable.icon_check_select:R.drawable.icon_report_unselect);
        LinearLayout layout = helper.getView(R.id.item_repore_view);
        // Position modulo 3 treats items as three per row: 0 aligns left, 1 centres, 2 aligns
        // right. For example, position 7 gives 1, so that item is centred.
        int position = helper.getLayoutPosition()%3;
        if(position == 0){
            layout.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
        }else if(position == 1){
            layout.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        }else if(position == 2){
            layout.setGravity(Gravity.RIGHT|Gravity.CENTER_VERTICAL);
        }
    }
}
