/*
 * Binds each HotListData to a SearchViewHolder over the item_search layout, and the holder's
 * setData does all the view work.
 */
package com.jalrevo.live.view.user.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrevo.live.R;
import com.jalrevo.live.view.main.home.data.HotListData;

public class SearchAdapter extends BaseQuickAdapter<HotListData, SearchViewHolder> {
    public SearchAdapter() {
        super(R.layout.item_search);
    }

    @Override
    public void convert(@NonNull SearchViewHolder helper, HotListData item) {
        helper.setData(item);
    }


}
