/*
 * Binds each operation record into a list row with the user's avatar, nickname and creation time,
 * and registers the remove button and avatar as child click targets for the host to handle.
 */
package com.jalrevo.live.view.room.dialog;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrevo.common.view.UserHead;
import com.jalrevo.live.R;
import com.jalrevo.live.view.room.data.OperationData;

/**
 * 直播间操作记录适配器
 */

public class RoomOperationAdapter extends BaseQuickAdapter<OperationData, BaseViewHolder> {

    public RoomOperationAdapter() {
        super(R.layout.item_room_operation);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, OperationData item) {
        UserHead userHead = helper.getView(R.id.user_head);
        userHead.setClick(false);
        // item.user is dereferenced for the nickname as well, so every record must carry a user.
        userHead.setUserHead(item.user);
        helper.setText(R.id.nick_tv, item.user.nickname);
        helper.setText(R.id.txt_tv,item.createtime);
        // Clicks on these two views go to the adapter's child-click listener rather than counting
        // as a row click.
        helper.addOnClickListener(R.id.remove_tv);
        helper.addOnClickListener(R.id.user_head);

    }

}
