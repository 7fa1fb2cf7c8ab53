package com.jalrevo.common.utils;

import com.google.gson.Gson;
import com.jalrevo.common.data.ChatRequireBean;
import com.jalrevo.common.data.UserProfile;

/**
 * The logged-in user, from the stored profile.
 */
public class AccountUtils {

    /**
     * gender as the backend sends it: 1 man, 2 woman (0 or anything else: not set).
     */
    public static final int GENDER_MAN = 1;
    public static final int GENDER_WOMAN = 2;

    /**
     * MMKV key under which MemoryModel.setChatRequire keeps the private-chat requirement.
     */
    static final String KEY_CHAT_REQUIRE = "chat_require";

    public static UserProfile getUserProfile() {
        return MemoryModel.getInstance().getUserProfile();
    }

    /**
     * 0 when nobody is logged in.
     */
    public static long getUserId() {
        UserProfile profile = getUserProfile();
        return profile == null ? 0 : profile.userId;
    }

    /**
     * The logged-in user's own live room (the profile's roomId); 0 when nobody is logged in or the
     * user has no room.
     */
    public static long getRoomId() {
        UserProfile profile = getUserProfile();
        return profile == null ? 0 : profile.roomId;
    }

    /**
     * True when userId is the logged-in user. Never true while nobody is logged in, so a 0 id is
     * not taken for the user's own.
     */
    public static boolean isSelf(long userId) {
        long self = getUserId();
        return self > 0 && self == userId;
    }

    /**
     * True when the logged-in user is a man; false when nobody is logged in.
     */
    public static boolean isMan() {
        return isMan(getUserProfile());
    }

    /**
     * True when profile's gender is 1 (man). A null profile, a woman (2) and an unset gender all
     * give false.
     */
    public static boolean isMan(UserProfile profile) {
        return profile != null && profile.gender == GENDER_MAN;
    }

    /**
     * Whether the logged-in user may open a private chat, by the requirement the server last gave
     * (MemoryModel.setChatRequire, kept under "chat_require"): no stored requirement, or one marked
     * available, allows it; otherwise the user needs the required charm level or the required
     * wealth level. False when nobody is logged in. The callers ask this after config/chatCheck
     * succeeded, so with no requirement stored the answer is yes.
     */
    public static boolean isChat() {
        UserProfile profile = getUserProfile();
        if (profile == null) {
            return false;
        }
        ChatRequireBean require = readChatRequire();
        if (require == null || require.available || require.required == null) {
            return true;
        }
        ChatRequireBean.RequiredBean need = require.required;
        return profile.charmLevel >= need.charm_level || profile.wealthLevel >= need.wealth_level;
    }

    private static ChatRequireBean readChatRequire() {
        String json = MemoryModel.getInstance().getStringValue(KEY_CHAT_REQUIRE);
        if (StringUtils.isEmptyStr(json)) {
            return null;
        }
        try {
            return new Gson().fromJson(json, ChatRequireBean.class);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
