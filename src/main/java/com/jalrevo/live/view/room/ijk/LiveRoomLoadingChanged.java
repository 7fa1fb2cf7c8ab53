package com.jalrevo.live.view.room.ijk;

/**
 * 直播间控制ijk加载的回调接口
 */

public interface LiveRoomLoadingChanged {
}
