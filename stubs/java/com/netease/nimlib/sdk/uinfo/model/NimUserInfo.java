/** Stand-in for the NetEase NIM SDK (not served here): a user's profile: account, name, avatar, gender and extension fields. */
package com.netease.nimlib.sdk.uinfo.model;

import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;

import java.util.HashMap;
import java.util.Map;

public class NimUserInfo {
    private final String account;
    private final String name;
    private final String avatar;
    private final GenderEnum genderEnum;
    private final Map<String, Object> extensionMap;

    public NimUserInfo(String account, String name, String avatar, GenderEnum genderEnum, Map<String, Object> extensionMap) {
        this.account = account;
        this.name = name;
        this.avatar = avatar;
        this.genderEnum = genderEnum;
        this.extensionMap = extensionMap == null ? null : new HashMap<>(extensionMap);
    }

    public String getAccount() {
        return account;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public GenderEnum getGenderEnum() {
        return genderEnum;
    }

    /** A fresh copy each call, so callers may change it; null when the user has none. */
    public Map<String, Object> getExtensionMap() {
        return extensionMap == null ? null : new HashMap<>(extensionMap);
    }
}
