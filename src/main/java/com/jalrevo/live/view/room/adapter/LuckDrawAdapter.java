/*
 * Lists plain strings, writing each one into the tv TextView of the item layout.
 */
package com.jalrevo.live.view.room.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrevo.live.R;

public class LuckDrawAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public LuckDrawAdapter() {
        super(R.layout.item_luck_draw);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.tv,item);
    }
}
