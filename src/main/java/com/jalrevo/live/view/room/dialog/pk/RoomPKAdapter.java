/*
 * Binds one candidate row for a PK invitation: avatar, sex/age badge, nickname and online count
 * from PKUserData. It registers the invitation button as a child click so taps on it reach the
 * adapter's child-click listener.
 */
package com.jalrevo.live.view.room.dialog.pk;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrevo.common.view.UserHead;
import com.jalrevo.live.R;
import com.jalrevo.live.custom.SexOrAgeView;
import com.jalrevo.live.view.room.dialog.pk.data.PKUserData;

public class RoomPKAdapter extends BaseQuickAdapter<PKUserData, BaseViewHolder> {
    public RoomPKAdapter() {
        super(R.layout.item_room_pk);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, PKUserData item) {
        ((UserHead) helper.getView(com.xinghai.live.R.id.user_head)).setUserHead(item.user);
        ((SexOrAgeView) helper.getView(R.id.sex_layout)).setUserInfo(item.user);
        helper.setText(com.xinghai.live.R.id.nick_tv, item.user.nickname)
                .setText(R.id.online_tv, item.onlineCount)
                .addOnClickListener(R.id.invitation_tv);
    }
}
