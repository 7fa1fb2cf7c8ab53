/*
 * Shows a plain text message as a bubble and offers a long-press popup whose only acting choice
 * copies the message. The bubble style depends on direction: received messages get a white
 * background with dark text, sent ones a different background with white text.
 */
package com.jalrevo.live.view.chat.view_holder;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jalrevo.common.toast.CustomedToast;
import com.jalrevo.live.R;
import com.jalrevo.live.utils.CopyUtil;
import com.jalrevo.live.view.chat.ChatMsgAdapter;
import com.jalrevo.live.view.chat.MsgOperatePopView;
import com.jalrevo.live.view.chat.data.NimMsgData;

public class MsgTextViewHolder extends MsgBaseViewHolder {

    private TextView contentText;

    public <T extends ChatMsgAdapter> MsgTextViewHolder(@NonNull View itemView, T messageAdapter) {

        super(itemView, messageAdapter);


    }

    @Override
    public void initContentView(View contentView) {
        contentText = contentView.findViewById(R.id.conent_tv);

        // The listener is set once per content view and reads nimMsgData only when copy is chosen,
        // so it copies the message bound at that moment.
        contentText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                MsgOperatePopView popView = new MsgOperatePopView(contentView.getContext());
                popView.showCopy();
                popView.setMsgOperateListener(new MsgOperatePopView.MsgOperateListener() {
                    @Override
                    public void revokeMsg() {

                    }

                    @Override
                    public void copy() {
                        // Copies the raw IM message content, not the textContent shown in the
                        // bubble.
                        CustomedToast.success("复制成功");
                        CopyUtil.copy(nimMsgData.imMessage.getContent());
                    }

                    @Override
                    public void switchEatPhoneMode(String name) {

                    }

                    @Override
                    public void deleteMsg() {

                    }
                });
                // Anchored to the inherited content layout; returning true consumes the long press
                // so no click follows.
                popView.show(contentLayout);
                return true;
            }
        });
    }

    @Override
    public void setContentData(NimMsgData nimMsgData) {
        contentText.setText(nimMsgData.textContent);
        // Both branches set background and text color, so a recycled holder never keeps the other
        // direction's style.
        if (isReceivedMessage()) {
            contentText.setBackgroundResource(R.drawable.bg_white_round_6_20_round);
            contentText.setTextColor(Color.parseColor("#333333"));
        } else {
            contentText.setBackgroundResource(R.drawable.bg_5da0ff_round_6_20_round);
            contentText.setTextColor(Color.parseColor("#ffffff"));
        }
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_text;
    }
}
