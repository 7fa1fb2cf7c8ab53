/*
 * Adapts DressUpData rows to BeautifullIdViewHolder cells built from item_beautifullid, with the
 * holder's setData doing all the binding.
 */
package com.jalrevo.live.view.dress_up;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrevo.live.R;

public class BeautifullIdAdapter extends BaseQuickAdapter<DressUpData, BeautifullIdViewHolder> {
    public BeautifullIdAdapter() {
        super(R.layout.item_beautifullid);
    }

    @Override
    public void convert(@NonNull BeautifullIdViewHolder helper, DressUpData item) {
        helper.setData(item);
    }
}
