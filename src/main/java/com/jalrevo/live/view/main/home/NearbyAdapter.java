/*
 * Binds nearby-user rows: the adapter inflates the item layout and hands each HotListData to
 * NearbyViewHolder.setData, which fills the row's views.
 */
package com.jalrevo.live.view.main.home;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrevo.live.R;
import com.jalrevo.live.view.main.home.data.HotListData;

public class NearbyAdapter extends BaseQuickAdapter<HotListData, NearbyViewHolder> {

    public NearbyAdapter() {
        super(R.layout.item_nearby_new);
    }

    @Override
    public void convert(@NonNull NearbyViewHolder helper, HotListData item) {
        helper.setData(item);
    }

}
