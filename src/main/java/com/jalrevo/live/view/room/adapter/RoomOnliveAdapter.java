/*
 * Shows each online user in the room as an avatar view, set from the profile's avatar and its
 * border level; there is no text or click handling here.
 */
package com.jalrevo.live.view.room.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrevo.common.data.UserProfile;
import com.jalrevo.live.R;
import com.jalrevo.live.view.AvatarView;

public class RoomOnliveAdapter extends BaseQuickAdapter<UserProfile, BaseViewHolder> {
    public RoomOnliveAdapter() {
        super(R.layout.item_room_onlie);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, UserProfile item) {

        AvatarView userHead = helper.getView(com.xinghai.live.R.id.user_head);
        userHead.setAvatar(item.avatar);
        userHead.setLevel(item.avatarBorder);


    }

}
