/*
 * Holds one room operation message with its type, text, icon url and userId. getDrawableRes maps
 * the type to a local drawable.
 */
package com.jalrevo.common.data.room;

import com.jalrevo.common.R;

public class RoomOperationMsgData {
    //消息类型
    public String type;//(likeRoom-点赞,loveRoom-关注,share-分享)
    public String text;//"欢迎 xxx 关注"
    public String icon;//关注-房间关注图标，点赞-房间点赞图标，分享-房间分享
    public long userId;

    /**
     * Calling equals on the literal means a null type is handled without error. Any unmatched type
     * returns 0, which Android treats as no resource.
     */
    public int getDrawableRes() {
        if ("likeRoom".equals(type)) {
            return R.drawable.icon_room_like;
        } else if ("loveRoom".equals(type)) {
            return R.drawable.icon_room_follow_msg;
        } else if ("share".equals(type)) {
            return R.drawable.icon_room_share_msg;
        }
        return 0;
    }
}
