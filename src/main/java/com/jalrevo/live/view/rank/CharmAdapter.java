/*
 * Binds ranking entries to rows of the item_charm layout; each row's CharmRankViewHolder fills
 * itself from the RankData in convert.
 */
package com.jalrevo.live.view.rank;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrevo.live.R;

public class CharmAdapter extends BaseQuickAdapter<RankData, CharmRankViewHolder> {
    public CharmAdapter() {
        super(R.layout.item_charm);
    }

    @Override
    public void convert(@NonNull CharmRankViewHolder helper, RankData item) {
        helper.setData(item);
    }
}
