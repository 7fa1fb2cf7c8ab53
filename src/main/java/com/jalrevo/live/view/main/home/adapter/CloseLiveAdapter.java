/*
 * Binds each HotItemData row to the item_close_live layout by passing its hotListData to
 * CloseLiveViewHolder.
 */
package com.jalrevo.live.view.main.home.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrevo.live.R;
import com.jalrevo.live.view.main.home.data.HotItemData;

public class CloseLiveAdapter extends BaseQuickAdapter<HotItemData, CloseLiveViewHolder> {

    public CloseLiveAdapter() {
        super(R.layout.item_close_live);
    }

    @Override
    public void convert(@NonNull CloseLiveViewHolder helper, HotItemData item) {
        // Only the nested hotListData is passed on, and setData reads its user field right away,
        // so both must be non-null here.
        helper.setData(item.hotListData);
    }

}
