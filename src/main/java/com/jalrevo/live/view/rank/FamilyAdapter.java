/*
 * Binds ranking entries to rows of the item_framily layout, handing each RankData to
 * FamilyViewholder.setData, which shows its familyName.
 */
package com.jalrevo.live.view.rank;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrevo.live.R;

public class FamilyAdapter extends BaseQuickAdapter<RankData, FamilyViewholder> {
    public FamilyAdapter() {
        super(R.layout.item_framily);
    }

    @Override
    public void convert(@NonNull FamilyViewholder helper, RankData item) {
        helper.setData(item);
    }
}
