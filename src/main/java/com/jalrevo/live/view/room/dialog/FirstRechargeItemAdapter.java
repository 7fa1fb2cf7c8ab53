/*
 * Binds a list of RightsShowListData to item_first_recharge rows through
 * FristRechargeItemViewHolder.
 */
package com.jalrevo.live.view.room.dialog;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrevo.live.R;
import com.jalrevo.live.view.room.data.RightsShowListData;

public class FirstRechargeItemAdapter extends BaseQuickAdapter<RightsShowListData, FristRechargeItemViewHolder> {

    public FirstRechargeItemAdapter() {
        super(R.layout.item_first_recharge);
    }

    /**
     * Hands the whole item to the holder, which sets the text and the icon.
     */
    @Override
    public void convert(@NonNull FristRechargeItemViewHolder helper, RightsShowListData item) {
        helper.setData(item);
    }
}
