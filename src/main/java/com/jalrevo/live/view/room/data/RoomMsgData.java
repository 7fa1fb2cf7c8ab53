/*
 * One row of a live room's message list. type picks, through getItemType, which of the seven
 * constants a multi-type adapter lays out. The other fields carry whatever that row kind needs:
 * styled name and content text, a text-as-image file, the sender, an enter record or an operation
 * record.
 */
package com.jalrevo.live.view.room.data;

import android.text.SpannableStringBuilder;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jalrevo.common.data.UserProfile;
import com.jalrevo.common.data.room.RoomEnterData;
import com.jalrevo.common.data.room.RoomOperationMsgData;

import java.io.File;

/**
 * 房间消息
 */
public class RoomMsgData implements MultiItemEntity {
    public static final int TEXT_TYPE = 0;//聊天
    public static final int ENTER_TYPE = 1;//进入房间
    public static final int ENTER_TIPS = 2;//进入房间tips
    public static final int OPERATION_TYPE = 3;//关注等行为
    public static final int TEXT_TYPE_SYS_REDPACK = 4;//系统红包通知
    public static final int TEXT_TYPE_OPEN_GOLD_EGG = 5;//打开金蛋
    public static final int OWNER_INFO_TYPE = 6;//房主信息

    /**
     * One of the constants above; the constructor starts it at TEXT_TYPE.
     */
    public int type;

    public SpannableStringBuilder spannableContent;
    public SpannableStringBuilder spannableNameAndTitle;
    public File bitmap;//文字转图
    public UserProfile userProfile;
    public String content;
    public RoomEnterData roomEnterData;
    /**
     * Boxed Boolean starting at false, so it is non-null unless a caller assigns null.
     */
    public Boolean isFirstMsg = false;
    public RoomOperationMsgData roomOperationMsgData;

    /**
     * New messages default to chat text, so any other kind must set type after construction.
     */
    public RoomMsgData() {
        this.type = TEXT_TYPE;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
