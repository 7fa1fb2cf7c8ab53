/*
 * List adapter for exchange options that inflates item_exchange and leaves all binding to
 * ExchangeItemViewHolder.
 */
package com.jalrevo.live.view.room.dialog;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrevo.live.R;
import com.jalrevo.live.view.room.data.ExchangeListData;

public class ExchangeAdapter extends BaseQuickAdapter<ExchangeListData, ExchangeItemViewHolder> {

    public ExchangeAdapter() {
        super(R.layout.item_exchange);
    }

    @Override
    public void convert(@NonNull ExchangeItemViewHolder helper, ExchangeListData item) {
        // Binding lives in the holder, so changes to the row display belong in setData.
        helper.setData(item);
    }

}
