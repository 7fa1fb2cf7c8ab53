/*
 * Shows each Integer from the list as text in an item_gift_hit_num row.
 */
package com.jalrevo.live.view.room.dialog;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrevo.live.R;

public class GiftHitNumAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public GiftHitNumAdapter() {
        super(R.layout.item_gift_hit_num);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Integer item) {
        // The value is written in plain decimal, for example 10 shows as "10".
        helper.setText(R.id.hit_num_tv,item.toString());
    }
}
