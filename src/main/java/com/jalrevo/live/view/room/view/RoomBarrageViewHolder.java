/*
 * Binds one bullet-chat item to a barrage row. The constructor looks up the avatar, nickname and
 * text views once, and onBind fills them from each item.
 */
package com.jalrevo.live.view.room.view;

import android.view.View;
import android.widget.TextView;

import com.jalrevo.common.data.UserProfile;
import com.jalrevo.common.data.room.RoomBulletChatData;
import com.jalrevo.common.view.UserHead;
import com.orient.tea.barragephoto.adapter.BarrageAdapter;
import com.xinghai.live.R;

public class RoomBarrageViewHolder extends BarrageAdapter.BarrageViewHolder<RoomBulletChatData> {

    private TextView contentTv;
    private TextView nickTv;
    private UserHead userHead;

    public RoomBarrageViewHolder(View itemView) {
        super(itemView);
        userHead = itemView.findViewById(R.id.user_head);
        nickTv = itemView.findViewById(R.id.nick_tv);
        contentTv = itemView.findViewById(R.id.content_tv);
    }

    @Override
    public void onBind(RoomBulletChatData data) {
        // A null item leaves the row's previous content on screen. A null user still goes to
        // setUserHead but gets an empty nickname.
        if (data == null) return;
        userHead.setUserHead(data.user);
        UserProfile user = data.user;
        if (user != null) {
            nickTv.setText(user.nickname);
        } else {
            nickTv.setText("");
        }
        contentTv.setText(data.text);
    }
}
