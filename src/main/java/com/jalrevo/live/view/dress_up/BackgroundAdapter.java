/*
 * Binds each DressUpData row to a BackgroundViewHolder built from item_background, leaving all
 * view filling to the holder's setData.
 */
package com.jalrevo.live.view.dress_up;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrevo.live.R;

public class BackgroundAdapter extends BaseQuickAdapter<DressUpData, BackgroundViewHolder> {
    public BackgroundAdapter() {
        super(R.layout.item_background);
    }

    @Override
    public void convert(@NonNull BackgroundViewHolder helper, DressUpData item) {
        helper.setData(item);
    }
}
