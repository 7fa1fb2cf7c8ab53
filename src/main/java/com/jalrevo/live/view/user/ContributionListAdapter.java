/*
 * Binds ContributionData rows through ContributionListViewHolder, passing each row's adapter
 * position so the holder can show the rank.
 */
package com.jalrevo.live.view.user;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrevo.live.R;
import com.jalrevo.live.view.user.data.ContributionData;

public class ContributionListAdapter extends BaseQuickAdapter<ContributionData, ContributionListViewHolder> {

    private String type;
    private int size;

    public ContributionListAdapter() {
        super(R.layout.item_contribution_list);
    }

    @Override
    public void convert(@NonNull ContributionListViewHolder helper, ContributionData item) {
        // getLayoutPosition is zero-based, so the first row passes 0; the value is kept in a field
        // but only used in this call.
        size = helper.getLayoutPosition();
        helper.setData(item, size);
    }
}
