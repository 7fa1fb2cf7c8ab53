/*
 * Converts NIM SDK user profiles and chat-room message sender data into the app's UserProfile, and
 * offers profile lookups built on NimUserInfoCacheModel. getAsyncProfile answers at once from the
 * cache only, getProfile goes through the cache, the local store and then the server, and
 * getSynProfile always asks the server; the latter two deliver their result through OnNimCallback.
 * parseNimUserInfo2Profile and parseChatRoomMessage read the same three extension keys in the same
 * way.
 */
package com.jalrevo.chat.util;

import com.jalrevo.common.utils.StringUtils;
import com.google.gson.Gson;
import com.jalrevo.common.data.TypeData;
import com.jalrevo.common.data.UserProfile;
import com.jalrevo.http.unit.ParameterizedTypeImpl;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension;
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * @文件描述:    IM 工具
 */
public class NimUtil {

    /**
     * Returns immediately: null on a cache miss, but the miss starts a background load, so
     * retrying later can succeed.
     */
    public static UserProfile getAsyncProfile(String accid) {
        NimUserInfo nimUserInfo = NimUserInfoCacheModel.getInstance().getUserInfo(accid);
        if (nimUserInfo == null) {
            return null;
        }
        return parseNimUserInfo2Profile(nimUserInfo);
    }

    /**
     * 获取IM个人资料
     *
     * @param userId
     */
    public static void getSynProfile(String userId, OnNimCallback callback) {
        // Without a callback nothing is requested at all, not even the server fetch.
        if (callback==null)
            return;
        //服务器取个人信息
        NimUserInfoCacheModel.getInstance().fetchUserInfo(userId, new NimUserInfoCacheModel.UserInfoCalbback() {
            @Override
            public void userInfo(NimUserInfo userInfo) {
                // Runs only when the server returns at least one profile; on failure the callback
                // is never called, so callers cannot tell failure from waiting.
                if (callback != null) {
                    callback.onProfileData(parseNimUserInfo2Profile(userInfo));
                }
            }
        });
    }

    /**
     * May call back before this method returns, when the profile is already cached or in the SDK's
     * local store.
     */
    public static void getProfile(String userId, OnNimCallback callback) {
        if (callback==null){
            return;
        }
        NimUserInfoCacheModel.getInstance().getNimUserInfo(userId, new NimUserInfoCacheModel.UserInfoCalbback() {
            @Override
            public void userInfo(NimUserInfo userInfo) {
                if (callback != null) {
                    callback.onProfileData(parseNimUserInfo2Profile(userInfo));
                }
            }
        });
    }

    /**
     * Never returns null: null or empty input gives an empty list, otherwise one profile per entry
     * in the same order.
     */
    public static List<UserProfile> parseNimUserInfos2Profile(List<NimUserInfo> nimUserInfoList) {
        List<UserProfile> userProfileList = new ArrayList<>();
        if (nimUserInfoList != null && nimUserInfoList.size() > 0) {
            for (NimUserInfo nimUserInfo : nimUserInfoList) {
                userProfileList.add(parseNimUserInfo2Profile(nimUserInfo));
            }
        }
        return userProfileList;
    }

    /**
     * 将云信用户资料转换为 UserProfile
     */
    public static UserProfile parseNimUserInfo2Profile(NimUserInfo nimUserInfo) {
        UserProfile profileData = new UserProfile();
        // Accounts must be decimal strings, or parseLong throws NumberFormatException.
        profileData.userId = Long.parseLong(nimUserInfo.getAccount());//帐号
        profileData.nickname = nimUserInfo.getName();
        profileData.avatar = nimUserInfo.getAvatar();
        // Every gender other than MALE, including unknown, maps to 2: MALE gives 1, FEMALE gives
        // 2.
        profileData.gender = nimUserInfo.getGenderEnum() == GenderEnum.MALE ? 1 : 2;
        Map<String, Object> extensionMap = nimUserInfo.getExtensionMap();//扩展
        if (extensionMap != null) {
            if (extensionMap.containsKey("headSmallIcons")) {
                // The extension value is a generic structure, so it is written back to JSON and
                // read again as a List of TypeData to get typed elements.
                String headSmallIcons = new Gson().toJson(extensionMap.get("headSmallIcons"));
                Type type = new ParameterizedTypeImpl(TypeData.class);
                profileData.headSmallIcons = new Gson().<List<TypeData>>fromJson(headSmallIcons, type);
            }
            if (extensionMap.containsKey("chatBubbleIcon")) {
                // The stored value must be a String or null for this cast to succeed.
                profileData.chatBubbleIcon = (String) extensionMap.get("chatBubbleIcon");
            }
            if (extensionMap.containsKey("diyId")) {
                // The value must be an Integer; when it is null, diyId keeps its default.
                Integer diyId = (Integer) extensionMap.get("diyId");
                if (diyId != null) {
                    profileData.diyId = diyId;
                }
            }
        }
        return profileData;
    }

    /**
     * 解析信息发送者的扩展字段
     */
    public static UserProfile parseChatRoomMessage(UserProfile simpleUserProfile, ChatRoomMessage chatRoomMessage) {
        // A null base profile gives null; chatRoomMessage itself must not be null.
        if (simpleUserProfile == null) {
            return null;
        }

        // The sender data carried by the message is laid over the given profile, which is changed
        // in place and returned.
        ChatRoomMessageExtension extension = chatRoomMessage.getChatRoomMessageExtension();
        if (extension == null) {// 如果消息没有扩展字段，直接返回
            return simpleUserProfile;
        }
        // Only non-empty values overwrite, so a message with a blank nickname keeps the existing
        // one.
        if (!StringUtils.isEmptyStr(extension.getSenderNick())) {
            simpleUserProfile.nickname = extension.getSenderNick();
        }
        if (!StringUtils.isEmptyStr(extension.getSenderAvatar())) {
            simpleUserProfile.avatar = extension.getSenderAvatar();
        }
        Map<String, Object> senderExtension = extension.getSenderExtension();//发送者扩展
        // Same key handling as parseNimUserInfo2Profile, applied to the sender's extension.
        if (senderExtension != null) {
            if (senderExtension.containsKey("headSmallIcons")) {
                String headSmallIcons = new Gson().toJson(senderExtension.get("headSmallIcons"));
                Type type = new ParameterizedTypeImpl(TypeData.class);
                simpleUserProfile.headSmallIcons = new Gson().<List<TypeData>>fromJson(headSmallIcons, type);
            }
            if (senderExtension.containsKey("chatBubbleIcon")) {
                simpleUserProfile.chatBubbleIcon = (String) senderExtension.get("chatBubbleIcon");
            }
            if (senderExtension.containsKey("diyId")) {
                Integer diyId = (Integer) senderExtension.get("diyId");
                if (diyId != null) {
                    simpleUserProfile.diyId = diyId;
                }
            }
        }
        return simpleUserProfile;
    }

    /**
     * 异步回调
     */
    public static class OnNimCallback {
        /**
         * Does nothing by default, so subclasses override only this method to receive the profile.
         */
        public void onProfileData(UserProfile nimUserInfo) {
        }
    }

}
