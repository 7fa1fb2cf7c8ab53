/*
 * Binds a list of HangTogetherItemData to the item_hang_together layout and hands all filling of
 * each row to HangTogetherViewHolder.setData, so the card's view logic lives in the holder.
 */
package com.jalrevo.live.view.main.square.hang_together.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrevo.live.R;
import com.jalrevo.live.view.main.square.hang_together.data.HangTogetherItemData;

public class HangTogetherItemAdapter extends BaseQuickAdapter<HangTogetherItemData, HangTogetherViewHolder> {

    public HangTogetherItemAdapter() {
        super(R.layout.item_hang_together);
    }

    @Override
    public void convert(@NonNull HangTogetherViewHolder helper, HangTogetherItemData item) {
        helper.setData(item);
    }

}
