/*
 * Renders a row whose content text is already styled in data.spannableContent, at contentTextSize
 * and over the base background. A tap opens the user dialog for roomOperationMsgData.userId.
 */
package com.jalrevo.live.view.room.msg;

import android.view.View;
import android.widget.TextView;

import com.jalrevo.live.view.room.RoomCallback;
import com.jalrevo.live.view.room.data.RoomMsgData;
import com.xinghai.live.R;

public class RoomMsgOperationViewHolder extends RoomMsgBaseViewHolder {
    private TextView contentTv;

    public RoomMsgOperationViewHolder(View itemView) {
        super(itemView);
        contentTv = itemView.findViewById(R.id.content_tv);
        // The listener reads the current data at click time and does nothing until
        // roomOperationMsgData is present.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(roomCallback != null && data != null && data.roomOperationMsgData != null){
                    roomCallback.showUserDialog(data.roomOperationMsgData.userId);
                }
            }
        });
    }

    @Override
    public void setData(RoomMsgData data, RoomCallback roomCallback) {
        super.setData(data, roomCallback);
        // All styling comes from spannableContent; this holder adds only the size.
        contentTv.setText(data.spannableContent);
        contentTv.setTextSize(contentTextSize);
    }
}
