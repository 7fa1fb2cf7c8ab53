/*
 * Reports the outcome of sending one IMMessage: the caller fills the public fields, and each
 * outcome goes to imMessageCase as true or false. Failures and exceptions also show a toast using
 * the application from sendUtil.
 */
package com.jalrevo.live.view.room.util;

import android.app.Application;
import android.widget.Toast;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.socks.library.KLog;

public class SendResultCallback implements RequestCallback<Void> {

    public IMMessage imMessage;
    public IMsendUtil.IMMessageCase imMessageCase;
    public IMsendUtil sendUtil;
    @Override
    public void onSuccess(Void aVoid) {

        if(imMessageCase == null)return;
        imMessageCase.onSendResult(imMessage , true);

    }

    @Override
    public void onFailed(int code) {
        //用户被禁言
        Application application = sendUtil.getApplication();
        if (code == 13004) {
            Toast.makeText(application, "用户被禁言", Toast.LENGTH_SHORT).show();
        } else if (code == 13006) {
            Toast.makeText(application, "全体禁言", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(application, "消息发送失败：code:" + code, Toast.LENGTH_SHORT).show();
        }
        KLog.e("IMsendUtil" , new StringBuilder(50).append("code").append("  : ").append(code).toString());
        if(imMessageCase == null)return;
        imMessageCase.onSendResult(imMessage , false);
    }


    @Override
    public void onException(Throwable throwable) {
        KLog.e("IMsendUtil" , throwable.getMessage());
        Toast.makeText(sendUtil.getApplication(), "消息发送失败！", Toast.LENGTH_SHORT).show();
        if(imMessageCase == null)return;
        imMessageCase.onSendResult(imMessage , false);
    }
}
