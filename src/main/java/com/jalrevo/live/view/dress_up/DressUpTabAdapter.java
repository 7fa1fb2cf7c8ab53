/*
 * Draws each category tab and highlights the selected one with a larger theme-coloured title and a
 * visible underline.
 */
package com.jalrevo.live.view.dress_up;

import android.graphics.Color;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrevo.common.base.BaseApplication;
import com.jalrevo.live.R;

public class DressUpTabAdapter extends BaseQuickAdapter<DressUpTabData, BaseViewHolder> {
    public DressUpTabAdapter(){
        super(R.layout.item_dress_up_tab);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, DressUpTabData item) {
        TextView titleTv = helper.getView(R.id.title_tv);
        // Selected tabs get 20dp text in the theme colour with the line view shown; others get
        // 18dp grey text with it hidden. Both branches set all three properties, so a recycled
        // cell never keeps the previous tab's style.
        if (item.isSelect) {
            titleTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP,20);
            titleTv.setTextColor(BaseApplication.getInstance().getColor(R.color.AppThemeTextColor));
            helper.setVisible(R.id.line,true);
        } else {
            titleTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP,18);
            titleTv.setTextColor(Color.parseColor("#666666"));
            helper.setVisible(R.id.line,false);
        }
        titleTv.setText(item.title);
    }
}
