/*
 * Shows a gift message card whose views come from two R classes; binding picks the left or right
 * background and the accept or send wording by message direction, then sets the sender nickname
 * and loads the gift icon.
 */
package com.jalrevo.live.view.chat.view_holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jalrevo.common.utils.glide.CornerType;
import com.jalrevo.common.utils.glide.GlideUtil;
import com.jalrevo.live.view.chat.ChatMsgAdapter;
import com.jalrevo.live.view.chat.data.NimMsgData;
import com.xinghai.live.R;

public class MsgGiftViewHolder extends MsgBaseViewHolder{
    private View giftBg;
    private TextView giftNameTv;
    private ImageView giftIv;
    private TextView giftContentTv;

    private TextView nickTv;
    public <T extends ChatMsgAdapter> MsgGiftViewHolder(@NonNull View itemView, T msgAdapter) {
        super(itemView,msgAdapter);
    }

    @Override
    public void initContentView(View contentView) {
        nickTv = contentView.findViewById(R.id.nick_tv);
        // These ids come from com.jalrevo.live.R, while nick_tv comes from the R imported at the top.
        giftNameTv = contentView.findViewById(com.jalrevo.live.R.id.gift_name_tv);
        giftBg = contentView.findViewById(com.jalrevo.live.R.id.gift_bg);
        giftIv = contentView.findViewById(com.jalrevo.live.R.id.gift_iv);
        giftContentTv = contentView.findViewById(com.jalrevo.live.R.id.gift_content_tv);
    }

    @Override
    public void setContentData(NimMsgData item) {
        // Received rows use the left background with the accept wording; sent rows use the right
        // background, e.g. a sent gift shows sendTitle and sendText.
        if(isReceivedMessage()){
          giftBg.setBackgroundResource(com.jalrevo.live.R.drawable.bg_white_6_20_left);
            giftNameTv.setText(item.p2pGiftData.acceptTitle);
            giftContentTv.setText(item.p2pGiftData.acceptText);
        }else {
            giftBg.setBackgroundResource(com.jalrevo.live.R.drawable.bg_white_6_20_right);
            giftNameTv.setText(item.p2pGiftData.sendTitle);
            giftContentTv.setText(item.p2pGiftData.sendText);
        }
        // The nickname is the sender's in both directions.
        nickTv.setText(item.p2pGiftData.sendNickname);
        GlideUtil.loadImage(item.p2pGiftData.icon, 0, CornerType.NORMAL, false, 0,0, 1, giftIv);
    }

    @Override
    public int getContentResId() {
        return com.jalrevo.live.R.layout.nim_message_item_gift;
    }
}
