package com.jalrevo.common.data.room;

//房间全服红包消息
public class RoomRedEnvelopeMsgData {

    //消息类型 1-房间全服红包消息 2-抢红包倒计时 3-房间红包信息 4-滚动公屏  5-创建红包 6-单人玩法 7-房间游戏公屏消息 8-其他成员创建红包后抢完红包通知
    public int type;

    /**
     * The same DataBean shape is used for every type value listed above.
     */
    public DataBean data;

    public static class DataBean {
        public SenderBean sender;//抢红包用户
        public AccepterBean accepter;//被抢红包用户
        public long roomId;

    }

    public static class SenderBean {
        public String nickname;
        public String avatar;//	头像
        public long userId;
        /**
         * Only the sender carries a wealth level, and the accepter does not.
         */
        public int wealthLevel;//财富等级ID
    }

    public static class AccepterBean {
        public String nickname;
        public String avatar;//	头像
        public long userId;
    }
}
