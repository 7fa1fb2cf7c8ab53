package com.jalrevo.live.view.main.message;

import com.jalrevo.chat.util.NimUserInfoCacheModel;
import com.jalrevo.chat.util.NimUtil;
import com.jalrevo.common.base.CommonEvent;
import com.jalrevo.common.base.EventType;
import com.jalrevo.common.data.UserProfile;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.api.message.ChatMessageListAction;
import com.jalrevo.live.api.message.TypeListAction;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.socks.library.KLog;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Shared state of the message screens: the private conversations (NIM recent contacts, P2P only)
 * and the server message types of message/typeList, with the unread count of both. Screens add a
 * Callback and hear every change; the total unread count is kept in unMsgCunt and posted as
 * CommonEvent(EventType.msg, MsgData) whenever it may have changed.
 */
public class MessageModel {

    private static final String TAG = "MessageModel";
    private static volatile MessageModel instance;

    /**
     * Total unread count: private chats plus server message types.
     */
    public int unMsgCunt;

    private final List<Callback> callbacks = new CopyOnWriteArrayList<>();
    /**
     * Unread count of each conversation, by contact id.
     */
    private final Map<String, Integer> contactUnread = new HashMap<>();
    /**
     * Time of the latest message of each conversation, by contact id.
     */
    private final Map<String, Long> contactTime = new HashMap<>();
    private int typeUnreadCount;
    private boolean isInit = false;

    private MessageModel() {
    }

    public static MessageModel getInstance() {
        if (instance == null) {
            synchronized (MessageModel.class) {
                if (instance == null) {
                    instance = new MessageModel();
                }
            }
        }
        return instance;
    }

    public void addCallback(Callback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void removeCallback(Callback callback) {
        callbacks.remove(callback);
    }

    /**
     * Starts watching NIM conversation changes and profile updates. Only the first call registers;
     * the model lives as long as the app.
     */
    public void init() {
        if (isInit) {
            return;
        }
        isInit = true;
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentContactObserver, true);
        NimUserInfoCacheModel.getInstance().addCallback(userInfoUpdateCallback);
    }

    /**
     * Loads the private conversations, newest first, and hands them to queryRecentContacts of every
     * callback. A failed query hands over an empty list, so pull-to-refresh still ends.
     */
    public void queryRecentContacts() {
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
            @Override
            public void onResult(int code, List<RecentContact> result, Throwable exception) {
                List<SelfContactData> items = new ArrayList<>();
                contactUnread.clear();
                contactTime.clear();
                if (code == ResponseCode.RES_SUCCESS && result != null) {
                    List<RecentContact> recents = new ArrayList<>();
                    for (RecentContact recent : result) {
                        if (isP2P(recent)) {
                            recents.add(recent);
                        }
                    }
                    Collections.sort(recents, new Comparator<RecentContact>() {
                        @Override
                        public int compare(RecentContact o1, RecentContact o2) {
                            return Long.compare(o2.getTime(), o1.getTime());
                        }
                    });
                    for (RecentContact recent : recents) {
                        contactUnread.put(recent.getContactId(), recent.getUnreadCount());
                        contactTime.put(recent.getContactId(), recent.getTime());
                        items.add(createContactData(recent));
                    }
                } else {
                    KLog.e(TAG, "queryRecentContacts failed, code = " + code);
                }
                for (Callback callback : callbacks) {
                    callback.queryRecentContacts(items);
                }
                updateUnreadCount();
            }
        });
    }

    /**
     * Reloads the server message types with their unread counts.
     */
    public void getUnRed() {
        new TypeListAction().enqune(new ApiCallback() {
            @Override
            public void onSuccess(BaseData baseData) {
                super.onSuccess(baseData);
                List<TypeListData> list = baseData.getListData(TypeListData.class);
                if (list == null) {
                    list = new ArrayList<>();
                }
                int count = 0;
                for (TypeListData data : list) {
                    if (data != null) {
                        count += Math.max(data.unreadCount, 0);
                    }
                }
                typeUnreadCount = count;
                for (Callback callback : callbacks) {
                    callback.onTypeListData(list);
                }
                updateUnreadCount();
            }
        });
    }

    /**
     * Deletes a conversation: the server records the deletion (help/deleteConversation), so the
     * chat later hides the older messages, and then the local conversation goes. Nothing changes
     * when the server refuses.
     */
    public void deleteRecentContact(final RecentContact recent) {
        if (recent == null) {
            return;
        }
        new ChatMessageListAction().enqune(recent.getContactId(), recent.getRecentMessageId(), new ApiCallback() {
            @Override
            public void onSuccess(BaseData baseData) {
                super.onSuccess(baseData);
                NIMClient.getService(MsgService.class).deleteRecentContact(recent);
                contactUnread.remove(recent.getContactId());
                contactTime.remove(recent.getContactId());
                for (Callback callback : callbacks) {
                    callback.delete(recent);
                }
                updateUnreadCount();
            }
        });
    }

    /**
     * Marks one conversation read, as when it is opened.
     */
    public void clearUnreadCount(String contactId) {
        NIMClient.getService(MsgService.class).clearUnreadCount(contactId, SessionTypeEnum.P2P);
        if (contactUnread.containsKey(contactId)) {
            contactUnread.put(contactId, 0);
        }
        updateUnreadCount();
    }

    /**
     * Marks every private conversation read and reloads the list.
     */
    public void clearAllUnreadCount() {
        NIMClient.getService(MsgService.class).clearAllUnreadCount();
        for (String contactId : new ArrayList<>(contactUnread.keySet())) {
            contactUnread.put(contactId, 0);
        }
        updateUnreadCount();
        queryRecentContacts();
    }

    private final Observer<List<RecentContact>> recentContactObserver = new Observer<List<RecentContact>>() {
        @Override
        public void onEvent(List<RecentContact> recentContacts) {
            if (recentContacts == null) {
                return;
            }
            for (RecentContact recent : recentContacts) {
                if (!isP2P(recent)) {
                    continue;
                }
                String contactId = recent.getContactId();
                Long lastTime = contactTime.get(contactId);
                // A newer latest message (or a new conversation) moves the row to the top; a
                // change of unread count alone keeps its place.
                boolean newer = lastTime == null || recent.getTime() > lastTime;
                contactUnread.put(contactId, recent.getUnreadCount());
                contactTime.put(contactId, recent.getTime());
                SelfContactData data = createContactData(recent);
                for (Callback callback : callbacks) {
                    callback.onRecentUpdate(data);
                    if (newer) {
                        callback.addTop(contactId);
                    }
                }
            }
            updateUnreadCount();
        }
    };

    private final NimUserInfoCacheModel.UserInfoUpdateCallback userInfoUpdateCallback = new NimUserInfoCacheModel.UserInfoUpdateCallback() {
        @Override
        public void userInfoUpdate(List<String> updateList) {
            for (Callback callback : callbacks) {
                callback.userChang(updateList);
            }
        }
    };

    /**
     * Takes the peer's profile from the cache; when it is not there yet, it is loaded and the rows
     * are told through userChang.
     */
    private SelfContactData createContactData(RecentContact recent) {
        final String contactId = recent.getContactId();
        final SelfContactData data = new SelfContactData(recent, NimUtil.getAsyncProfile(contactId));
        if (data.userProfile == null) {
            NimUtil.getProfile(contactId, new NimUtil.OnNimCallback() {
                @Override
                public void onProfileData(UserProfile profile) {
                    super.onProfileData(profile);
                    data.userProfile = profile;
                    List<String> accounts = new ArrayList<>();
                    accounts.add(contactId);
                    for (Callback callback : callbacks) {
                        callback.userChang(accounts);
                    }
                }
            });
        }
        return data;
    }

    private static boolean isP2P(RecentContact recent) {
        return recent != null && recent.getSessionType() == SessionTypeEnum.P2P;
    }

    private void updateUnreadCount() {
        int count = typeUnreadCount;
        for (Integer unread : contactUnread.values()) {
            if (unread != null && unread > 0) {
                count += unread;
            }
        }
        unMsgCunt = count;
        EventBus.getDefault().post(new CommonEvent(EventType.msg, new MsgData(count)));
        for (Callback callback : callbacks) {
            callback.refreshUnRead();
        }
    }

    /**
     * Changes of the message list, called on the main thread.
     */
    public interface Callback {
        /**
         * The full list of private conversations, newest first.
         */
        void queryRecentContacts(List<SelfContactData> items);

        /**
         * A conversation changed or appeared.
         */
        void onRecentUpdate(SelfContactData recent);

        /**
         * The conversation with sessionId got a newer message and belongs at the top.
         */
        void addTop(String sessionId);

        void delete(RecentContact recent);

        /**
         * Profiles of these accounts changed.
         */
        void userChang(List<String> accounts);

        void onTypeListData(List<TypeListData> data);

        /**
         * unMsgCunt may have changed.
         */
        void refreshUnRead();
    }
}
