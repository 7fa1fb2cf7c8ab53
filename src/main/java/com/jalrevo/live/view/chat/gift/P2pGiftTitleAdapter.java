/*
 * Renders gift category titles as text cells, showing the selected one in solid dark grey and the
 * others dimmed.
 */
package com.jalrevo.live.view.chat.gift;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrevo.live.R;
import com.jalrevo.live.view.room.data.GiftTyepData;

public class P2pGiftTitleAdapter   extends BaseQuickAdapter<GiftTyepData, BaseViewHolder> {
    public P2pGiftTitleAdapter() {
        super(R.layout.item_gift_type_p2p);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, GiftTyepData item) {
        TextView tv = helper.getView(R.id.tv);
        // The unselected colour is the same grey with a leading alpha byte, so the selection flag
        // changes only the opacity.
        if (item.isSelcet){
            tv.setTextColor(Color.parseColor("#333333"));
        }else {
            tv.setTextColor(Color.parseColor("#99333333"));
        }
        tv.setText(item.title);
    }
}
