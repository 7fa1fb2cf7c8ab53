/*
 * Draws one tab chip from DynamicTabData. A selected tab gets the bg_ddd_round_16dp background and
 * #333333 text, and any other tab gets bg_f4f5f6_round_16dp and #999999.
 */
package com.jalrevo.live.view.main.square.dynamic;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrevo.live.R;
import com.jalrevo.live.view.main.square.data.DynamicTabData;

public class DynamicTabAdapter extends BaseQuickAdapter<DynamicTabData, BaseViewHolder> {

    public DynamicTabAdapter() {
        super(R.layout.item_dynamic_tab);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, DynamicTabData item) {
        TextView textView = helper.getView(R.id.tv);
        // Both branches set the background and the text color, so a reused chip never keeps the
        // look of the tab it showed before.
        if (item.isSelect) {
            textView.setBackgroundResource(R.drawable.bg_ddd_round_16dp);
            textView.setTextColor(Color.parseColor("#333333"));
        } else {
            textView.setBackgroundResource(R.drawable.bg_f4f5f6_round_16dp);
            textView.setTextColor(Color.parseColor("#999999"));
        }
        textView.setText(item.name);
    }
}
