/*
 * Handles a list of fetched messages by sending a read receipt for them, using the first message's
 * sender account as the session id.
 */
package com.jalrevo.live.view.room.util;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

public class ReceiptCallback implements RequestCallback<List<IMMessage>> {

    public IMsendUtil sendUtil;

    @Override
    public void onSuccess(List<IMMessage> imMessages) {
        // A null or empty list sends nothing.
        if(null ==imMessages || imMessages.size() == 0 ) return;
        IMsendUtil.Instance().sendReceipt(imMessages ,imMessages.get(0).getFromAccount());
    }

    @Override
    public void onFailed(int code) {

    }

    @Override
    public void onException(Throwable throwable) {

    }
}
