/** Stand-in for the NetEase NIM SDK (not served here): the in-process loopback behind every service: login, observers, message store, recent contacts, chat rooms and user info. */
package com.netease.nimlib.sdk;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMemberUpdate;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.UserServiceObserve;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

final class Loopback {

    private static StatusCode status = StatusCode.UNLOGIN;
    private static String account;
    private static MsgAttachmentParser attachmentParser;
    /** Raised by reset, so work posted before it is dropped. */
    private static volatile int generation;

    private static final List<IMMessage> store = new ArrayList<>();
    private static final Map<String, NimUserInfo> users = new LinkedHashMap<>();
    /** One per P2P peer, by account; the peer of the last stored message comes last. */
    private static final Map<String, Recent> recents = new LinkedHashMap<>();
    /** Entered rooms, with the profile the account shows in each. */
    private static final Map<String, ChatRoomMessageExtension> rooms = new HashMap<>();

    private static final List<Observer<StatusCode>> onlineStatusObservers = new CopyOnWriteArrayList<>();
    private static final List<Observer<List<IMMessage>>> receiveObservers = new CopyOnWriteArrayList<>();
    private static final List<Observer<IMMessage>> msgStatusObservers = new CopyOnWriteArrayList<>();
    private static final List<Observer<CustomNotification>> notificationObservers = new CopyOnWriteArrayList<>();
    private static final List<Observer<List<RecentContact>>> recentContactObservers = new CopyOnWriteArrayList<>();
    private static final List<Observer<List<ChatRoomMessage>>> chatRoomReceiveObservers = new CopyOnWriteArrayList<>();
    private static final List<Observer<List<NimUserInfo>>> userInfoObservers = new CopyOnWriteArrayList<>();

    private static final Map<Class<?>, Object> services = Map.of(
            AuthService.class, new Auth(),
            AuthServiceObserver.class, new AuthObserve(),
            MsgService.class, new Msg(),
            MsgServiceObserve.class, new MsgObserve(),
            ChatRoomService.class, new ChatRoom(),
            ChatRoomServiceObserver.class, new ChatRoomObserve(),
            UserService.class, new User(),
            UserServiceObserve.class, new UserObserve());

    private Loopback() {
    }

    static <T> T service(Class<T> type) {
        Object service = services.get(type);
        if (service == null) {
            throw new IllegalArgumentException("No NIM stand-in service " + type.getName());
        }
        return type.cast(service);
    }

    // ---------------------------------------------------------------- login

    static void init(LoginInfo loginInfo) {
        if (loginInfo != null) {
            login(loginInfo);
        }
    }

    static synchronized StatusCode status() {
        return status;
    }

    static synchronized InvocationFuture<LoginInfo> login(LoginInfo info) {
        if (info == null || TextUtils.isEmpty(info.getAccount()) || TextUtils.isEmpty(info.getToken())) {
            leave(StatusCode.PWD_ERROR);
            return failure(ResponseCode.RES_INVALID_TOKEN);
        }
        account = info.getAccount();
        setStatus(StatusCode.LOGINED);
        return success(info);
    }

    static synchronized void logout() {
        leave(StatusCode.UNLOGIN);
    }

    static synchronized void kickOut() {
        leave(StatusCode.KICKOUT);
    }

    private static void leave(StatusCode newStatus) {
        account = null;
        rooms.clear();
        setStatus(newStatus);
    }

    private static void setStatus(StatusCode newStatus) {
        status = newStatus;
        notify(onlineStatusObservers, newStatus);
    }

    // ---------------------------------------------------------------- messages

    static synchronized InvocationFuture<Void> sendMessage(IMMessage message) {
        if (status != StatusCode.LOGINED) {
            message.setStatus(MsgStatusEnum.fail);
            return failure(ResponseCode.RES_NOT_LOGGED_IN);
        }
        sent(message);
        notify(msgStatusObservers, message);
        return success(null);
    }

    static synchronized InvocationFuture<Void> sendChatRoomMessage(ChatRoomMessage message) {
        if (status != StatusCode.LOGINED) {
            message.setStatus(MsgStatusEnum.fail);
            return failure(ResponseCode.RES_NOT_LOGGED_IN);
        }
        ChatRoomMessageExtension me = rooms.get(message.getSessionId());
        if (me == null) {
            message.setStatus(MsgStatusEnum.fail);
            return failure(ResponseCode.RES_NOT_IN_ROOM);
        }
        message.setChatRoomMessageExtension(me);
        sent(message);
        return success(null);
    }

    private static void sent(IMMessage message) {
        message.setFromAccount(account);
        message.setDirect(MsgDirectionEnum.Out);
        message.setStatus(MsgStatusEnum.success);
        if (message.getAttachment() instanceof FileAttachment) {
            message.setAttachStatus(AttachStatusEnum.transferred);
        }
        if (keep(message)) {
            recentMessage(message, false);
        }
    }

    static synchronized void receiveMessage(IMMessage message) {
        if (message.getFromAccount() == null) {
            message.setFromAccount(message.getSessionId());
        }
        arrived(message);
        notify(receiveObservers, new ArrayList<>(Collections.singletonList(message)));
    }

    static synchronized void receiveChatRoomMessage(ChatRoomMessage message) {
        if (message.getFromAccount() == null) {
            throw new IllegalArgumentException("Set the sender with setFromAccount first");
        }
        arrived(message);
        notify(chatRoomReceiveObservers, new ArrayList<>(Collections.singletonList(message)));
    }

    private static void arrived(IMMessage message) {
        message.setDirect(MsgDirectionEnum.In);
        message.setStatus(MsgStatusEnum.success);
        if (message.getMsgType() == MsgTypeEnum.custom && message.getAttachment() != null && attachmentParser != null) {
            String json = message.getAttachStr();
            message.setAttachment(attachmentParser.parse(json));
            message.setAttachStr(json);
        }
        if (keep(message)) {
            recentMessage(message, true);
        }
    }

    /** False when the message was stored already. */
    private static boolean keep(IMMessage message) {
        for (IMMessage kept : store) {
            if (kept.getUuid().equals(message.getUuid())) {
                return false;
            }
        }
        store.add(message);
        return true;
    }

    static synchronized void receiveCustomNotification(CustomNotification notification) {
        notify(notificationObservers, notification);
    }

    static synchronized void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        attachmentParser = parser;
    }

    /**
     * Messages of the anchor's session beyond the anchor, at most limit of them, nearest first
     * and then put in time order (ascending when asc). An anchor that is not stored marks a time:
     * 0 with QUERY_OLD means from the newest.
     */
    static synchronized List<IMMessage> queryMessageList(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc) {
        List<IMMessage> session = new ArrayList<>();
        for (IMMessage message : store) {
            if (Objects.equals(message.getSessionId(), anchor.getSessionId()) && message.getSessionType() == anchor.getSessionType()) {
                session.add(message);
            }
        }
        session.sort(Comparator.comparingLong(IMMessage::getTime));
        int at = -1;
        for (int i = 0; i < session.size(); i++) {
            if (session.get(i).getUuid().equals(anchor.getUuid())) {
                at = i;
            }
        }
        long time = anchor.getTime();
        List<IMMessage> result = new ArrayList<>();
        if (direction == QueryDirectionEnum.QUERY_NEW) {
            for (int i = 0; i < session.size() && result.size() < limit; i++) {
                if (at >= 0 ? i > at : session.get(i).getTime() > time) {
                    result.add(session.get(i));
                }
            }
        } else {
            for (int i = session.size() - 1; i >= 0 && result.size() < limit; i--) {
                if (at >= 0 ? i < at : time == 0 || session.get(i).getTime() < time) {
                    result.add(session.get(i));
                }
            }
            Collections.reverse(result);
        }
        if (!asc) {
            Collections.reverse(result);
        }
        return result;
    }

    // ---------------------------------------------------------------- recent contacts

    /**
     * A newly stored P2P message becomes its peer's recent message unless a newer one is there
     * already; a received one also counts as unread.
     */
    private static void recentMessage(IMMessage message, boolean received) {
        if (message.getSessionType() != SessionTypeEnum.P2P || message.getSessionId() == null) {
            return;
        }
        String contactId = message.getSessionId();
        Recent recent = recents.remove(contactId);
        int unreadCount = (recent == null ? 0 : recent.getUnreadCount()) + (received ? 1 : 0);
        if (recent == null || message.getTime() >= recent.getTime()) {
            recent = new Recent(contactId, message.getUuid(), message.getMsgType(), message.getContent(), message.getTime(), unreadCount);
        } else {
            recent = recent.withUnreadCount(unreadCount);
        }
        recents.put(contactId, recent);
        notifyRecents(Collections.singletonList(recent));
    }

    /** Newest first; of equal times, the peer of the later stored message first. */
    static synchronized List<RecentContact> queryRecentContacts() {
        List<RecentContact> result = new ArrayList<>(recents.values());
        Collections.reverse(result);
        result.sort(Comparator.comparingLong(RecentContact::getTime).reversed());
        return result;
    }

    /** The stored messages stay; the recent-contact observers hear nothing (the row is gone, not changed). */
    static synchronized void deleteRecentContact(RecentContact recent) {
        if (recent == null || recent.getSessionType() != SessionTypeEnum.P2P) {
            return;
        }
        recents.remove(recent.getContactId());
    }

    static synchronized void clearUnreadCount(String contactId, SessionTypeEnum sessionType) {
        if (sessionType != SessionTypeEnum.P2P) {
            return;
        }
        Recent recent = recents.get(contactId);
        if (recent != null && recent.getUnreadCount() != 0) {
            recent = recent.withUnreadCount(0);
            recents.put(contactId, recent);
            notifyRecents(Collections.singletonList(recent));
        }
    }

    static synchronized void clearAllUnreadCount() {
        List<RecentContact> changed = new ArrayList<>();
        for (Map.Entry<String, Recent> entry : recents.entrySet()) {
            if (entry.getValue().getUnreadCount() != 0) {
                entry.setValue(entry.getValue().withUnreadCount(0));
                changed.add(entry.getValue());
            }
        }
        if (!changed.isEmpty()) {
            notifyRecents(changed);
        }
    }

    private static void notifyRecents(List<? extends RecentContact> changed) {
        notify(recentContactObservers, new ArrayList<>(changed));
    }

    /** A recent contact as it was at one change; a later change makes a new one. */
    private static final class Recent implements RecentContact {
        private final String contactId;
        private final String recentMessageId;
        private final MsgTypeEnum msgType;
        private final String content;
        private final long time;
        private final int unreadCount;

        Recent(String contactId, String recentMessageId, MsgTypeEnum msgType, String content, long time, int unreadCount) {
            this.contactId = contactId;
            this.recentMessageId = recentMessageId;
            this.msgType = msgType;
            this.content = content;
            this.time = time;
            this.unreadCount = unreadCount;
        }

        Recent withUnreadCount(int unreadCount) {
            return new Recent(contactId, recentMessageId, msgType, content, time, unreadCount);
        }

        @Override
        public String getContactId() {
            return contactId;
        }

        @Override
        public String getRecentMessageId() {
            return recentMessageId;
        }

        @Override
        public SessionTypeEnum getSessionType() {
            return SessionTypeEnum.P2P;
        }

        @Override
        public MsgTypeEnum getMsgType() {
            return msgType;
        }

        @Override
        public String getContent() {
            return content;
        }

        @Override
        public long getTime() {
            return time;
        }

        @Override
        public int getUnreadCount() {
            return unreadCount;
        }
    }

    // ---------------------------------------------------------------- chat rooms

    static synchronized InvocationFuture<EnterChatRoomResultData> enterChatRoom(EnterChatRoomData data) {
        if (status != StatusCode.LOGINED) {
            return failure(ResponseCode.RES_NOT_LOGGED_IN);
        }
        if (TextUtils.isEmpty(data.getRoomId())) {
            return failure(ResponseCode.RES_NOT_IN_ROOM);
        }
        rooms.put(data.getRoomId(), new ChatRoomMessageExtension(data.getNick(), data.getAvatar(), data.getExtension()));
        return success(new EnterChatRoomResultData(data.getRoomId()));
    }

    static synchronized boolean inChatRoom(String roomId) {
        return rooms.containsKey(roomId);
    }

    static synchronized void exitChatRoom(String roomId) {
        rooms.remove(roomId);
    }

    /** Fields left null in the update keep their value. */
    static synchronized InvocationFuture<Void> updateMyRoomRole(String roomId, ChatRoomMemberUpdate update) {
        ChatRoomMessageExtension me = rooms.get(roomId);
        if (me == null || status != StatusCode.LOGINED) {
            return failure(ResponseCode.RES_NOT_IN_ROOM);
        }
        rooms.put(roomId, new ChatRoomMessageExtension(
                update.getNick() != null ? update.getNick() : me.getSenderNick(),
                update.getAvatar() != null ? update.getAvatar() : me.getSenderAvatar(),
                update.getExtension() != null ? update.getExtension() : me.getSenderExtension()));
        return success(null);
    }

    // ---------------------------------------------------------------- users

    static synchronized void putUserInfo(NimUserInfo userInfo) {
        users.put(userInfo.getAccount(), userInfo);
        notify(userInfoObservers, new ArrayList<>(Collections.singletonList(userInfo)));
    }

    static synchronized NimUserInfo getUserInfo(String account) {
        return users.get(account);
    }

    /** The known ones among accounts, in their order; unknown accounts are left out. */
    static synchronized List<NimUserInfo> getUserInfoList(List<String> accounts) {
        List<NimUserInfo> result = new ArrayList<>();
        for (String account : accounts) {
            NimUserInfo userInfo = users.get(account);
            if (userInfo != null) {
                result.add(userInfo);
            }
        }
        return result;
    }

    static synchronized List<NimUserInfo> getAllUserInfo() {
        return new ArrayList<>(users.values());
    }

    // ---------------------------------------------------------------- reset

    static synchronized void reset() {
        generation++;
        status = StatusCode.UNLOGIN;
        account = null;
        attachmentParser = null;
        store.clear();
        users.clear();
        recents.clear();
        rooms.clear();
        onlineStatusObservers.clear();
        receiveObservers.clear();
        msgStatusObservers.clear();
        notificationObservers.clear();
        recentContactObservers.clear();
        chatRoomReceiveObservers.clear();
        userInfoObservers.clear();
    }

    // ---------------------------------------------------------------- main thread

    private static void post(Runnable task) {
        final int postedIn = generation;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (postedIn == generation) {
                task.run();
            }
        });
    }

    private static <T> void observe(List<Observer<T>> observers, Observer<T> observer, boolean register) {
        if (observer == null) {
            return;
        }
        if (!register) {
            observers.remove(observer);
        } else if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    /** Observers registered when the event runs are called, in registration order. */
    private static <T> void notify(List<Observer<T>> observers, T event) {
        post(() -> {
            for (Observer<T> observer : observers) {
                observer.onEvent(event);
            }
        });
    }

    private static <T> InvocationFuture<T> success(T result) {
        return callback -> {
            if (callback != null) {
                post(() -> callback.onSuccess(result));
            }
        };
    }

    private static <T> InvocationFuture<T> failure(int code) {
        return callback -> {
            if (callback != null) {
                post(() -> callback.onFailed(code));
            }
        };
    }

    // ---------------------------------------------------------------- services

    private static final class Auth implements AuthService {
        @Override
        public InvocationFuture<LoginInfo> login(LoginInfo info) {
            return Loopback.login(info);
        }

        @Override
        public void logout() {
            Loopback.logout();
        }
    }

    private static final class AuthObserve implements AuthServiceObserver {
        @Override
        public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
            observe(onlineStatusObservers, observer, register);
        }
    }

    private static final class Msg implements MsgService {
        @Override
        public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
            Loopback.registerCustomAttachmentParser(parser);
        }

        @Override
        public InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc) {
            return success(queryMessageList(anchor, direction, limit, asc));
        }

        @Override
        public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
            // The resend flag is ignored and every call goes through the same path, whereas the
            // SDK uses it to mark a message that is being sent again after a failure.
            return Loopback.sendMessage(message);
        }

        @Override
        public InvocationFuture<Void> downloadAttachment(IMMessage message, boolean thumb) {
            // This always fails with RES_NO_MEDIA and fetches nothing, whereas the SDK downloads
            // the message's attachment file, or its thumbnail when thumb is true.
            return failure(ResponseCode.RES_NO_MEDIA);
        }

        @Override
        public InvocationFuture<Void> sendMessageReceipt(String sessionId, IMMessage message) {
            // No read receipt goes to the peer. Only the login status decides success or failure,
            // whereas the SDK sends a receipt for the message to the other side.
            return status() == StatusCode.LOGINED ? success(null) : failure(ResponseCode.RES_NOT_LOGGED_IN);
        }

        @Override
        public InvocationFuture<List<RecentContact>> queryRecentContacts() {
            return success(Loopback.queryRecentContacts());
        }

        @Override
        public void deleteRecentContact(RecentContact recent) {
            Loopback.deleteRecentContact(recent);
        }

        @Override
        public void clearUnreadCount(String account, SessionTypeEnum sessionType) {
            Loopback.clearUnreadCount(account, sessionType);
        }

        @Override
        public void clearAllUnreadCount() {
            Loopback.clearAllUnreadCount();
        }
    }

    private static final class MsgObserve implements MsgServiceObserve {
        @Override
        public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
            observe(receiveObservers, observer, register);
        }

        @Override
        public void observeMsgStatus(Observer<IMMessage> observer, boolean register) {
            observe(msgStatusObservers, observer, register);
        }

        @Override
        public void observeCustomNotification(Observer<CustomNotification> observer, boolean register) {
            observe(notificationObservers, observer, register);
        }

        @Override
        public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
            observe(recentContactObservers, observer, register);
        }
    }

    private static final class ChatRoom implements ChatRoomService {
        @Override
        public InvocationFuture<EnterChatRoomResultData> enterChatRoomEx(EnterChatRoomData data, int retryCount) {
            // The retryCount is ignored and entry is tried once, unlike the SDK, which retries a
            // failed entry up to that many times.
            return enterChatRoom(data);
        }

        @Override
        public void exitChatRoom(String roomId) {
            Loopback.exitChatRoom(roomId);
        }

        @Override
        public InvocationFuture<Void> sendMessage(ChatRoomMessage message, boolean resend) {
            return sendChatRoomMessage(message);
        }

        @Override
        public InvocationFuture<Void> updateMyRoomRole(String roomId, ChatRoomMemberUpdate update, boolean needNotify, Map<String, Object> notifyExtension) {
            // The needNotify and notifyExtension arguments are ignored, so no room notification
            // goes out. The SDK can announce the profile change to the room, carrying that
            // extension.
            return Loopback.updateMyRoomRole(roomId, update);
        }
    }

    private static final class ChatRoomObserve implements ChatRoomServiceObserver {
        @Override
        public void observeReceiveMessage(Observer<List<ChatRoomMessage>> observer, boolean register) {
            observe(chatRoomReceiveObservers, observer, register);
        }
    }

    private static final class User implements UserService {
        @Override
        public NimUserInfo getUserInfo(String account) {
            return Loopback.getUserInfo(account);
        }

        @Override
        public List<NimUserInfo> getAllUserInfo() {
            return Loopback.getAllUserInfo();
        }

        @Override
        public InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts) {
            return success(getUserInfoList(accounts));
        }
    }

    private static final class UserObserve implements UserServiceObserve {
        @Override
        public void observeUserInfoUpdate(Observer<List<NimUserInfo>> observer, boolean register) {
            observe(userInfoObservers, observer, register);
        }
    }
}
