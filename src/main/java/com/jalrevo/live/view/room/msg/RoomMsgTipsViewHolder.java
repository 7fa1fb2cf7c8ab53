/*
 * Shows a tip row whose content arrives prebuilt in data.spannableContent, at contentTextSize over
 * the base background. A tap opens the dialog for userProfile.userId.
 */
package com.jalrevo.live.view.room.msg;

import android.view.View;
import android.widget.TextView;

import com.jalrevo.live.view.room.RoomCallback;
import com.jalrevo.live.view.room.data.RoomMsgData;
import com.xinghai.live.R;

public class RoomMsgTipsViewHolder extends RoomMsgBaseViewHolder {
    private TextView contentTv;
    public RoomMsgTipsViewHolder(View itemView) {
        super(itemView);
        contentTv = itemView.findViewById(R.id.content_tv);
        // The listener checks the callback, data and profile at click time, so tips without a
        // profile ignore taps.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(roomCallback != null && data != null && data.userProfile != null){
                    roomCallback.showUserDialog(data.userProfile.userId);
                }
            }
        });
    }

    @Override
    public void setData(RoomMsgData data, RoomCallback roomCallback) {
        super.setData(data, roomCallback);
        contentTv.setText(data.spannableContent);
        // The size is set on every bind, so a changed contentTextSize reaches recycled rows when
        // they are next bound.
        contentTv.setTextSize(contentTextSize);
    }
}
