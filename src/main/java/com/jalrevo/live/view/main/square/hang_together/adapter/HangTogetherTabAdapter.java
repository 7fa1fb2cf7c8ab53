/*
 * Renders category tabs from HangTogetherData and styles each label by its isSelect flag: the
 * selected tab gets the app theme text color in bold, every other tab gets grey at normal weight.
 */
package com.jalrevo.live.view.main.square.hang_together.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrevo.common.base.BaseApplication;
import com.jalrevo.live.R;
import com.jalrevo.live.view.main.square.hang_together.data.HangTogetherData;

public class HangTogetherTabAdapter extends BaseQuickAdapter<HangTogetherData, BaseViewHolder> {

    public HangTogetherTabAdapter(){
        super(R.layout.item_hang_together_tab);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, HangTogetherData item) {
        TextView txtTv = helper.getView(com.jalrevo.chat.R.id.txt_tv);
        // Both branches set color and typeface because recycled views keep the previous row's
        // styling; dropping either branch would leave stale bold text or colors on reused tabs.
        if(item.isSelect){
            txtTv.setTextColor(BaseApplication.getInstance().getBaseContext().getColor(R.color.AppThemeTextColor));
            txtTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }else{
            txtTv.setTextColor(Color.parseColor("#999999"));
            txtTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        txtTv.setText(item.name);
    }
}
