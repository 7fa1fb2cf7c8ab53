/*
 * Maps each DressUpData row to a BubbleViewHolder built from item_bubble, and the holder's setData
 * does the binding.
 */
package com.jalrevo.live.view.dress_up;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrevo.live.R;

public class BubbleAdapter extends BaseQuickAdapter<DressUpData, BubbleViewHolder> {
    public BubbleAdapter() {
        super(R.layout.item_bubble);
    }

    @Override
    public void convert(@NonNull BubbleViewHolder helper, DressUpData item) {
        helper.setData(item);
    }
}
