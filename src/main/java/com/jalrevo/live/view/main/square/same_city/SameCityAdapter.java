/*
 * Binds SameCityData rows to item_same_city and delegates the filling of each row to
 * SameCityViewHolder.setData.
 */
package com.jalrevo.live.view.main.square.same_city;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrevo.live.R;

public class SameCityAdapter extends BaseQuickAdapter<SameCityData, SameCityViewHolder> {

    public SameCityAdapter() {
        super(R.layout.item_same_city);
    }

    @Override
    public void convert(@NonNull SameCityViewHolder helper, SameCityData item) {
        helper.setData(item);
    }
}
