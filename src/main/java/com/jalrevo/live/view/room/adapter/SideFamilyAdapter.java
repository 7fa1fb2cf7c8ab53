/*
 * Lists room entries in a side panel, leaving all binding and click handling to
 * SideFamilyViewHolder, which keeps the bound item for its click listener.
 */
package com.jalrevo.live.view.room.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrevo.live.R;
import com.jalrevo.live.view.main.home.data.HotListData;

public class SideFamilyAdapter extends BaseQuickAdapter<HotListData, SideFamilyViewHolder> {
    public SideFamilyAdapter() {
        super(R.layout.item_side_family);
    }

    @Override
    public void convert(@NonNull SideFamilyViewHolder helper, HotListData item) {
       helper.setData(item);

    }

}
