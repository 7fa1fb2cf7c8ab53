/*
 * Binds DressUpData rows to CarViewHolder cells built from item_car, and all filling happens in
 * the holder's setData.
 */
package com.jalrevo.live.view.dress_up;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrevo.live.R;

public class CarAdapter extends BaseQuickAdapter<DressUpData, CarViewHolder> {
    public CarAdapter() {
        super( R.layout.item_car );
    }

    @Override
    public void convert(@NonNull CarViewHolder helper, DressUpData item) {
        helper.setData(item);
    }
}
