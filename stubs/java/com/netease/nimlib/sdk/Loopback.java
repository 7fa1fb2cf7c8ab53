/** Stand-in for the NetEase NIM SDK (not served here): the in-process loopback behind every service: login, observers, message store, chat rooms and user info. */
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
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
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
    /** Entered rooms, with the profile the account shows in each. */
    private static final Map<String, ChatRoomMessageExtension> rooms = new HashMap<>();

    private static final List<Observer<StatusCode>> onlineStatusObservers = new CopyOnWriteArrayList<>();
    private static final List<Observer<List<IMMessage>>> receiveObservers = new CopyOnWriteArrayList<>();
    private static final List<Observer<IMMessage>> msgStatusObservers = new CopyOnWriteArrayList<>();
    private static final List<Observer<CustomNotification>> notificationObservers = new CopyOnWriteArrayList<>();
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
        keep(message);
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
        keep(message);
    }

    private static void keep(IMMessage message) {
        for (IMMessage kept : store) {
            if (kept.getUuid().equals(message.getUuid())) {
                return;
            }
        }
        store.add(message);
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
        rooms.clear();
        onlineStatusObservers.clear();
        receiveObservers.clear();
        msgStatusObservers.clear();
        notificationObservers.clear();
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
            return Loopback.sendMessage(message);
        }

        @Override
        public InvocationFuture<Void> downloadAttachment(IMMessage message, boolean thumb) {
            return failure(ResponseCode.RES_NO_MEDIA);
        }

        @Override
        public InvocationFuture<Void> sendMessageReceipt(String sessionId, IMMessage message) {
            return status() == StatusCode.LOGINED ? success(null) : failure(ResponseCode.RES_NOT_LOGGED_IN);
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
    }

    private static final class ChatRoom implements ChatRoomService {
        @Override
        public InvocationFuture<EnterChatRoomResultData> enterChatRoomEx(EnterChatRoomData data, int retryCount) {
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
