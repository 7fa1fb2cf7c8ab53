/*
 * Plain carrier for a circle invitation card, with public fields and no logic. Gson, as
 * BaseMsgData uses it, fills these fields by matching JSON keys to field names, so renaming a
 * field breaks decoding.
 */
package com.jalrevo.chat.data;

public class CircleInviteData {


    /** 失效时间 */
    public long overTime;
    /** 群邀请ID */
    public long invitationId;
    /** 群ID */
    public long circleId;

    public String content;

    /** 邀请icon */
    public String avatar;

    /** 卡片文案 */
    public String text;
    /** 邀请人昵称 */
    public String title;

    public long toUserId;


    @Override
    public String toString() {
        // Prints every field except toUserId.
        return "CircleInviteData{" +
                "overTime=" + overTime +
                ", invitationId=" + invitationId +
                ", circleId=" + circleId +
                ", content='" + content + '\'' +
                ", avatar='" + avatar + '\'' +
                ", text='" + text + '\'' +
                ", title='" + title + '\'' +
                '}';
    }
}
