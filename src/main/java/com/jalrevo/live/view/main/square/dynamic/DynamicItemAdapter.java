/*
 * Binds each post to a DynamicItemViewHolder inflated from item_dynamic; convert just hands the
 * post to the holder's setData.
 */
package com.jalrevo.live.view.main.square.dynamic;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrevo.live.R;
import com.jalrevo.live.view.main.square.data.DynamicData;

public class DynamicItemAdapter extends BaseQuickAdapter<DynamicData, DynamicItemViewHolder> {

    public DynamicItemAdapter() {
        super(R.layout.item_dynamic);

    }

    @Override
    public void convert(@NonNull DynamicItemViewHolder helper, DynamicData item) {
        helper.setData(item);
    }
}
