/*
 * Fills the avatar-frame grid by handing each item to HeadViewHolder.setData, which does all the
 * binding.
 */
package com.jalrevo.live.view.dress_up;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrevo.live.R;

public class HeadAdapter extends BaseQuickAdapter<DressUpData, HeadViewHolder> {
    public HeadAdapter() {
        super(R.layout.item_head);
    }

    @Override
    public void convert(@NonNull HeadViewHolder helper, DressUpData item) {
        helper.setData(item);
    }
}
