/*
 * Sends read receipts for received instant messages through the NIM MsgService. sendReceipt scans
 * a message list from its end for the newest incoming message that is neither a tip nor a
 * notification. If one exists, it reports that message as read for the given session;
 * getApplication supplies the application context to callers.
 */
package com.jalrevo.live.view.room.util;

import android.app.Application;

import com.jalrevo.common.base.BaseApplication;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

public class IMsendUtil {
    private static final String TAG = "IMsendUtil";

    private static IMsendUtil iMsendUtil;
    /**
     * Lazily creates one shared instance on the first call and returns that same instance
     * afterwards.
     */
    public static IMsendUtil Instance(){
        if (iMsendUtil == null) {
            iMsendUtil  = new IMsendUtil();
        }
        return iMsendUtil;
    }

    public interface IMMessageCase{
        void onSendResult(IMMessage imMessage , Boolean result);
    }


    public void sendReceipt(List<IMMessage> list, final String sessionId) {
        if(sessionId == null) return;
        // find last received message
        IMMessage last = getLastReceivedMessage(list);
        // A null result from the scan also fails this check, so a list with no qualifying message
        // sends nothing.
        boolean sendReceiptCheck = sendReceiptCheck(last);
        if (!sendReceiptCheck) {
            return;
        }

        NIMClient.getService(MsgService.class).sendMessageReceipt(sessionId, last);
    }

    /**
     * 找到最后一条需要发送已读回执的message
     */
    public final IMMessage getLastReceivedMessage(List<IMMessage> messages) {
        IMMessage message = null;
        // Walks backwards so the first match is the newest; a list with no match leaves the result
        // null.
        for (int i = messages.size() - 1; i >= 0; i--) {
            if (sendReceiptCheck(messages.get(i))) {
                message = messages.get(i);
                break;
            }
        }

        return message;
    }

    /**
     * 已读回执条件检查
     */
    public final boolean sendReceiptCheck(final IMMessage msg) {
        if (msg == null || msg.getDirect() != MsgDirectionEnum.In || msg.getMsgType() == MsgTypeEnum.tip || msg.getMsgType() == MsgTypeEnum.notification) {
            return false;
        }
        return true;
    }


    public Application getApplication(){

       return BaseApplication.getInstance();
    }

}
