/*
 * Displays a one-line tip, marked as a middle item, using the text from the message's tip data.
 */
package com.jalrevo.live.view.chat.view_holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jalrevo.live.R;
import com.jalrevo.live.view.chat.ChatMsgAdapter;
import com.jalrevo.live.view.chat.data.NimMsgData;

public class MsgTipsViewHolder extends MsgBaseViewHolder {

    private TextView textView;

    public <T extends ChatMsgAdapter> MsgTipsViewHolder(@NonNull View itemView, T messageAdapter) {
        super(itemView, messageAdapter);
    }

    @Override
    public void initContentView(View contentView) {
        textView = contentView.findViewById(R.id.message_item_notification_label);
    }

    @Override
    public void setContentData(NimMsgData nimMsgData) {
        // tipData must be non-null for messages bound here, or this throws.
        textView.setText(nimMsgData.tipData.text);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_tips;
    }

    @Override
    public boolean isMiddleItem() {
        return true;
    }
}
