/** Stand-in for the NetEase NIM SDK (not served here): registers observers of incoming messages, message status, custom notifications and recent contacts. */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

public interface MsgServiceObserve {

    void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register);

    void observeMsgStatus(Observer<IMMessage> observer, boolean register);

    void observeCustomNotification(Observer<CustomNotification> observer, boolean register);

    /**
     * Called with the recent contacts that a sent or received message, a clear of unread counts
     * or a delete changed, as they are after it; a deleted one comes as it was when deleted.
     */
    void observeRecentContact(Observer<List<RecentContact>> observer, boolean register);
}
