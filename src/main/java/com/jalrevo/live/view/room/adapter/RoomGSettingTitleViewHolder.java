package com.jalrevo.live.view.room.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrevo.live.R;
import com.jalrevo.live.view.room.data.RoomGeneralSettingData;

/**
 * Wraps a section title row of the room settings list (item_hot_title): the title text, with the
 * row's "more" link hidden, since a settings section has nothing more to open.
 */
public class RoomGSettingTitleViewHolder extends BaseViewHolder {

    private final TextView mTvTitle;
    private final TextView mTvMore;

    public RoomGSettingTitleViewHolder(View view) {
        super(view);
        mTvTitle = view.findViewById(R.id.tv);
        mTvMore = view.findViewById(R.id.tv_more);
    }

    public void setData(final RoomGeneralSettingData item) {
        mTvTitle.setText(item.title);
        mTvMore.setVisibility(View.GONE);
    }

}
