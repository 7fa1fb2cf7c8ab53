/*
 * Binds each gift category entry to a tab-style row with a title and an indicator. The row's text
 * colour and indicator visibility follow the entry's selected flag.
 */
package com.jalrevo.live.view.room.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrevo.live.R;
import com.jalrevo.live.view.room.data.GiftTyepData;

public class GiftTitleAdapter extends BaseQuickAdapter<GiftTyepData, BaseViewHolder> {
    public GiftTitleAdapter(){
        super(R.layout.item_gift_type);
    }
    @Override
    public void convert(@NonNull BaseViewHolder helper, GiftTyepData item) {
       TextView tv= helper.getView(R.id.tv);
        View indicator= helper.getView(R.id.indicator);
        // Selected rows get opaque white text and a visible indicator. Other rows get translucent
        // white text and an INVISIBLE indicator, which keeps its layout space so the row does not
        // shift when the selection moves.
        if(item.isSelcet){
            tv.setTextColor(Color.parseColor("#ffffff"));
            indicator.setVisibility(View.VISIBLE);
        }else {
            tv.setTextColor(Color.parseColor("#8CFFFFFF"));
            indicator.setVisibility(View.INVISIBLE);
        }
        tv.setText(item.title);
    }
}
