package com.jalrevo.live.view.room;

//房间模块详细Code码
public class LiveRoomBusinessCode {
    /**
     * Each value equals its name, so codes read the same in logs.
     */
    public static String  JOIN_IM_ROOM_FAILED  = "JOIN_IM_ROOM_FAILED";                          //加入IM房间 失败
    public static String  JOIN_IM_ROOM_EXCEPTION = "JOIN_IM_ROOM_EXCEPTION";                    //加入IM房间 报错异常 可能网络异常

}
