/*
 * Wraps an IMMessage with the display data that a chat list row needs, and getItemType hands back
 * the type field so a multi-type list can pick the row kind.
 */
package com.jalrevo.live.view.chat.data;

import android.text.SpannableStringBuilder;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jalrevo.common.data.UserProfile;
import com.jalrevo.common.data.room.P2pGiftData;
import com.jalrevo.common.data.room.TipData;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * 云信Message封装Data
 */
public class NimMsgData implements MultiItemEntity {

    public static final int TXT_TYPE = 1;
    public static final int TYPE_IMAGE = 2;
    public static final int TYPE_GIFT = 3;
    public static final int TYPE_TIPS = 4;
    public static final int TYPE_GIFT_TIPS = 5;


    public IMMessage imMessage;
    public SpannableStringBuilder textContent;
    public UserProfile userProfile;
    public P2pGiftData p2pGiftData;
    public TipData tipData;
    public String timeText;

    /**
     * Starts at -1, which matches none of the constants above, until it is set to one of them.
     */
    public int type = -1;

    @Override
    public int getItemType() {
        return type;
    }
}
