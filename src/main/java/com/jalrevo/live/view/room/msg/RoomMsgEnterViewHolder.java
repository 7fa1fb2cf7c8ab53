/*
 * Binds room-entry messages, choosing one of three layouts by data.type after the base background
 * is applied. Type 4 joins nickname and text in one fixed color with no icon. Type 5 shows the
 * text alone and colors each extend field found in it. Any other type colors the nickname with
 * IMNameColor and may show the user's last head icon. All branches read data.roomEnterData, and a
 * tap opens the entering user's dialog.
 */
package com.jalrevo.live.view.room.msg;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrevo.common.data.room.ExtendData;
import com.jalrevo.common.utils.glide.GlideUtil;
import com.jalrevo.live.view.room.RoomCallback;
import com.jalrevo.live.view.room.data.RoomMsgData;
import com.xinghai.live.R;

public class RoomMsgEnterViewHolder extends RoomMsgBaseViewHolder {
    private TextView contentTv;
    private ImageView    title_image;
    public RoomMsgEnterViewHolder(View itemView) {
        super(itemView);
        contentTv = itemView.findViewById(R.id.content_tv);
        title_image = itemView.findViewById(com.jalrevo.live.R.id.title_image);
        // The guard chain lets a tap on a row whose message lacks roomEnterData or its user do
        // nothing instead of throwing.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(roomCallback != null && data != null && data.roomEnterData != null && data.roomEnterData.user != null){
                    roomCallback.showUserDialog(data.roomEnterData.user.userId);
                }
            }
        });
    }

    @Override
    public void setData(RoomMsgData data, RoomCallback roomCallback) {
        super.setData(data, roomCallback);
        if(data.type == 4){
            // No separator is inserted here, unlike the default branch, which puts a space between
            // nickname and text.
            contentTv.setText(data.roomEnterData.user.nickname + data.roomEnterData.text);
            contentTv.setTextSize(contentTextSize);
            contentTv.setTextColor(Color.parseColor("#FF0066"));
            title_image.setVisibility(View.GONE);
        }else if(data.type == 5){
            // The resource color is a default that defaultColor overrides when present.
            // Color.parseColor throws IllegalArgumentException on a string it cannot parse, and
            // the same applies to each extend color below.
            contentTv.setTextColor(itemView.getResources().getColor(com.jalrevo.live.R.color.gift_banner_im_color));
            if (data.roomEnterData.defaultColor!=null) {
                contentTv.setTextColor(Color.parseColor(data.roomEnterData.defaultColor));
            }
            contentTv.setTextSize(contentTextSize);
            title_image.setVisibility(View.GONE);
            if (data.roomEnterData.extend!=null&&!data.roomEnterData.extend.isEmpty()) {
                String content = data.roomEnterData . text;
                SpannableString spannableString = new SpannableString(content);
                // color each extend field found in the text
                for (int i = 0 ; i < data.roomEnterData.extend.size() ; i ++) {
                    ExtendData extendData = data.roomEnterData.extend.get(i);
                    // indexOf colors only the first occurrence of a field. For text "Ann welcomes
                    // Ann" and field "Ann", only characters 0 to 3 are colored. A field absent
                    // from the text gives -1 and is skipped.
                    int start = content.indexOf(extendData.field);
                    if (start >=0) {
                        int end = start + extendData.field.length();
                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(extendData.color)),start,end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    }
                }
                contentTv.setText(spannableString);
            }else{
                contentTv.setText(data.roomEnterData.text);
            }
        } else{
            String text = data.roomEnterData.user.nickname + " " + data.roomEnterData.text ;
            // start is 0 because the text is built to begin with the nickname. For nickname "Tom"
            // and text "joined", the string is "Tom joined" and the span covers 0 to 3.
            int start = text.indexOf(data.roomEnterData.user.nickname);

            SpannableString ss = new SpannableString(text);
            ss.setSpan(
                    new ForegroundColorSpan(itemView.getResources().getColor(com.jalrevo.live.R.color.IMNameColor)),
                    start,
                    start + data.roomEnterData.user.nickname.length(),
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            contentTv.setText(ss);
            contentTv.setTextSize(contentTextSize);

            // Hiding the view when there are no icons keeps a recycled holder from showing the
            // previous user's icon.
            if(data.roomEnterData.user.headSmallIcons == null || data.roomEnterData.user.headSmallIcons.isEmpty()){
                title_image.setVisibility(View.GONE);
            }else{
                // The last element of headSmallIcons is the one shown.
                GlideUtil.loadImage(title_image,data.roomEnterData.user.headSmallIcons.get(data.roomEnterData.user.headSmallIcons.size() - 1).icon);
                title_image.setVisibility(View.VISIBLE);
            }
        }
    }
}
