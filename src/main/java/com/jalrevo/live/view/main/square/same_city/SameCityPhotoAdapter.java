/*
 * Binds SameCityMeetData entries to item_same_city_photo and lets SameCityMeetViewHolder size each
 * thumbnail, load its picture and handle its click.
 */
package com.jalrevo.live.view.main.square.same_city;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrevo.live.R;

public class SameCityPhotoAdapter extends BaseQuickAdapter<SameCityMeetData, SameCityMeetViewHolder> {

    public SameCityPhotoAdapter() {
        super(R.layout.item_same_city_photo);
    }

    @Override
    public void convert(@NonNull SameCityMeetViewHolder helper, SameCityMeetData item) {
        helper.setData(item);
    }
}
