/*
 * Binds a chat message row: a UserHead avatar, a styled name-and-title line and styled content,
 * both prebuilt on RoomMsgData. After the base bind, the item background is removed. A tap opens
 * the sender's user dialog via userProfile.userId.
 */
package com.jalrevo.live.view.room.msg;

import android.view.View;
import android.widget.TextView;

import com.jalrevo.common.view.UserHead;
import com.jalrevo.live.view.room.RoomCallback;
import com.jalrevo.live.view.room.data.RoomMsgData;
import com.xinghai.live.R;

public class RoomMsgTextViewHolder extends RoomMsgBaseViewHolder {
    private UserHead userHead;
    private TextView nameTitleTv;
    private TextView contentTv;

    public RoomMsgTextViewHolder(View itemView) {
        super(itemView);
        userHead = itemView.findViewById(R.id.user_head);
        nameTitleTv = itemView.findViewById(com.jalrevo.live.R.id.name_title_tv);
        contentTv = itemView.findViewById(R.id.content_tv);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a profile the tap does nothing, matching the hidden head.
                if(roomCallback != null && data != null && data.userProfile != null){
                    roomCallback.showUserDialog(data.userProfile.userId);
                }
            }
        });
    }

    @Override
    public void setData(RoomMsgData data, RoomCallback roomCallback) {
        super.setData(data, roomCallback);
        // The head is shown only when a profile exists.
        if(data.userProfile != null){
            userHead.setVisibility(View.VISIBLE);
            userHead.setUserHead(data.userProfile);
        } else {
            // INVISIBLE rather than GONE keeps the head's space, so rows with and without a
            // profile stay aligned.
            userHead.setVisibility(View.INVISIBLE);
        }
        nameTitleTv.setText(data.spannableNameAndTitle);
        contentTv.setText(data.spannableContent);
        // This runs after super.setData, so it discards whichever background the base chose; any
        // padding the base set is kept.
        itemBg.setBackground(null);
    }
}
