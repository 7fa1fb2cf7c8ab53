/*
 * Logs the current account into and out of the NIM IM service. ywLogin does nothing while the SDK
 * is connecting, logging in or already logged in; otherwise it stores the account ID in
 * MemoryModel and asks AuthService to log in. ywLogout broadcasts a room exit, clears the session
 * fields held in MemoryModel, logs out of NIM, closes every activity and routes to the splash
 * screen.
 */
package com.jalrevo.live.nim;

import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.arouter.RouterUtil;
import com.jalrevo.common.base.ActivitiesManager;
import com.jalrevo.common.base.CommonEvent;
import com.jalrevo.common.base.EventType;
import com.jalrevo.common.utils.MemoryModel;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

import de.greenrobot.event.EventBus;

public class NimLoginModel {

    public static void ywLogin(String accId, String token){
        //判断是否已登录
        StatusCode status = NIMClient.getStatus();
        // Any other status, such as unlogin or net broken, goes on to a fresh login attempt.
        if(StatusCode.CONNECTING == status || StatusCode.LOGINED == status|| StatusCode.LOGINING == status){

            return;
        }
        MemoryModel.getInstance().setNimAccId(accId);
        // 登录
        LoginInfo info = new LoginInfo(accId, token);
        NIMClient.getService(AuthService.class).login(info);

    }

    public static void ywLogout() {
        // Sends leave_room with the reason "kick" to EventBus subscribers before any session data
        // is cleared.
        EventBus.getDefault().post(new CommonEvent(EventType.leave_room, "kick"));
        //清空房间信息
        MemoryModel.getInstance().setRoomRole(null);
        //清空token
        MemoryModel.getInstance().setToken(null);
        //清空nimToken
        MemoryModel.getInstance().setNimToken(null);
        //清空accId
        MemoryModel.getInstance().setNimAccId(null);
        //清空用戶信息
        MemoryModel.getInstance().setUserProfile(null);
        NIMClient.getService(AuthService.class).logout();
        // Activities are finished before routing, so the splash screen is the only one left.
        ActivitiesManager.finishAllActivity();
        RouterUtil.route(ActivityType.splash);
    }
}
