/*
 * Binds one room entry of a side list: cover image, room name, host avatar and name, heat text and
 * an in-room marker. The click listener is set once in the constructor and reads the item stored
 * by the latest setData, so a recycled row always acts on the room it currently shows. Clicking a
 * room the user is not already in starts entering that room through EnterRoomUtil.
 */
package com.jalrevo.live.view.room.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jalrevo.common.utils.UiUtil;
import com.jalrevo.common.utils.glide.CornerType;
import com.jalrevo.common.utils.glide.GlideUtil;
import com.jalrevo.live.R;
import com.jalrevo.live.view.main.home.data.HotListData;
import com.jalrevo.live.view.room.EnterRoomUtil;

public class SideFamilyViewHolder extends BaseViewHolder {
    private final View inroom_view;
    private final ImageView user_avatar_iv;
    private final TextView mTvRoomName;
    private HotListData item;
    private final TextView mTvHot;
    private final TextView mTvName;
    private final RoundedImageView mRivAvatar;

    public SideFamilyViewHolder(View view) {
        super(view);
        view.findViewById(R.id.root_view);
        user_avatar_iv = view.findViewById(R.id.user_avatar_iv);
        inroom_view = view.findViewById(R.id.inroom_view);
        mTvRoomName = view.findViewById(R.id.tv_room_name);
        mRivAvatar = view.findViewById(R.id.riv_avatar);
        mTvName = view.findViewById(R.id.tv_name);
        mTvHot = view.findViewById(R.id.tv_hot);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks before any bind, or on an entry whose roomId is zero or negative, do
                // nothing.
                if (item == null || item.roomId <= 0) {
                    return;
                }
                // For the room the user is already in, the click is ignored, so only other rooms
                // trigger an enter call.
                if (item.inRoom) {
                    //已在该房间中，不处理
                } else {
                    //进入房间
                    EnterRoomUtil.getInstance().enterRoom(item.roomId, false);
                }
            }
        });
    }

    public void setData(HotListData item) {
        this.item = item;
        // GONE rather than INVISIBLE means the marker takes no space in rows for rooms the user is
        // not in.
        if(item.inRoom){
            inroom_view.setVisibility(View.VISIBLE);
        }else{
            inroom_view.setVisibility(View.GONE);
        }
        GlideUtil.loadImage(item.image, UiUtil.dip2Pixel(8), CornerType.ALL, false, 0, 0, 1, user_avatar_iv);
        mTvRoomName.setText(item.roomName);
        // item.user must be non-null here, since both the host avatar and the nickname are read
        // from it.
        GlideUtil.loadImage(mRivAvatar, item.user.avatar);
        mTvName.setText(item.user.nickname);
        mTvHot.setText(item.hot);
    }

}
