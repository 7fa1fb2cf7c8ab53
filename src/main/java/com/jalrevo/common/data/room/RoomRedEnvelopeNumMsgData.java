package com.jalrevo.common.data.room;

//房间全服红包剩余数量
public class RoomRedEnvelopeNumMsgData {

    /**  消息类型 1-房间全服红包消息 2-抢红包倒计时 3-房间红包信息 4-滚动公屏  5-创建红包 6-单人玩法 7-房间游戏公屏消息 8-其他成员创建红包后抢完红包通知  */
    public int type;

    /**
     * data carries only the remaining count, whatever the type value.
     */
    public DataBean data;

    public static class DataBean {
        /**  剩余红包数量  */
        public int nums;
    }
}
