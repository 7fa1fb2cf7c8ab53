/*
 * Wraps one settings row's icon and title, and picks which icon and title to show from the item's
 * open status.
 */
package com.jalrevo.live.view.room.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrevo.live.R;
import com.jalrevo.live.view.room.data.RoomGeneralSettingData;

public class RoomGSettingItemViewHolder extends BaseViewHolder {

    private final ImageView mIvImg;
    private final TextView mTvTitle;

    public RoomGSettingItemViewHolder(View view) {
        super(view);

        mIvImg = view.findViewById(R.id.iv_setting_img);
        mTvTitle = view.findViewById(R.id.tv_setting_title);
    }

    public void setData(final RoomGeneralSettingData item) {
        // Each item carries two icon/title pairs. If openStatus is true, imgResId and title are
        // used; if false, imgCloseResId and closeTitle. Flipping the flag and rebinding therefore
        // switches the row between its two looks.
        if(item.openStatus){
            mIvImg.setImageResource(item.imgResId);
            mTvTitle.setText(item.title);
        }else{
            mIvImg.setImageResource(item.imgCloseResId);
            mTvTitle.setText(item.closeTitle);
        }

    }

}
