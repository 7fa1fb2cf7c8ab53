/*
 * Renders a mixed list of room setting rows and section titles. It picks the layout from each
 * item's type and hands binding to a small holder wrapper built around the recycled item view.
 */
package com.jalrevo.live.view.room.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrevo.live.R;
import com.jalrevo.live.view.room.data.RoomGeneralSettingData;

import java.util.ArrayList;

public class RoomGeneralSettingAdapter extends BaseMultiItemQuickAdapter<RoomGeneralSettingData, BaseViewHolder> {

    public RoomGeneralSettingAdapter() {
        super(new ArrayList<>());
        // 0: 设置项, 1: 标题
        addItemType(0, R.layout.item_room_g_setting);
        addItemType(1, R.layout.item_hot_title);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, RoomGeneralSettingData item) {
        // A new wrapper is created on every bind around the same itemView, so no state survives
        // between binds. Types other than 0 and 1 fall through to default and bind nothing.
        switch (item.getItemType()) {
            case 0:
                RoomGSettingItemViewHolder itemViewHolder = new RoomGSettingItemViewHolder(baseViewHolder.itemView);
                itemViewHolder.setData(item);
                break;
            case 1:
                RoomGSettingTitleViewHolder titleViewHolder = new RoomGSettingTitleViewHolder(baseViewHolder.itemView);
                titleViewHolder.setData(item);
                break;
            default:
                break;
        }
    }

}
