/*
 * Adapter for the inner recommend grid: each HotListData is inflated from item_hot_recommend_ad
 * into a HotRecommendItemViewHolder, and convert passes the row to the holder's setData.
 */
package com.jalrevo.live.view.main.home;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrevo.live.R;
import com.jalrevo.live.view.main.home.data.HotListData;

public class HotRecommendAdapter extends BaseQuickAdapter<HotListData, HotRecommendItemViewHolder> {
    public HotRecommendAdapter() {
        super(R.layout.item_hot_recommend_ad);
    }

    @Override
    public void convert(@NonNull HotRecommendItemViewHolder holder, HotListData item) {
        holder.setData(item);
    }
}
