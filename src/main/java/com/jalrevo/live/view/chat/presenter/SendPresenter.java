/*
 * Declares one callback that receives an IMMessage once it has been sent.
 */
package com.jalrevo.live.view.chat.presenter;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface SendPresenter{
    void onSuccess(IMMessage msg);
}
