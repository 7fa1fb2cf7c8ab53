/*
 * Holds session and settings values for the whole app in one lazily created instance. Each value
 * lives in a field, and most are also written through to the default MMKV store. Getters return
 * the field when it is set and otherwise reload from MMKV, so values survive a restart. Persisting
 * setters store a serialized copy, and most remove the key when given null or an empty string.
 * Objects are stored as Gson JSON and the config as its raw JSON string. Gift numbers, room role,
 * room id and the odds flag live only in memory.
 */
package com.jalrevo.common.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.jalrevo.common.data.ChatRequireBean;
import com.jalrevo.common.data.GiftNumberData;
import com.jalrevo.common.data.QnData;
import com.jalrevo.common.data.UserProfile;
import com.socks.library.KLog;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;

/**
 * 内存缓存，部分数据同时持久化到MMKV
 */
public class MemoryModel {

    /**
     * Created by the first getInstance call and kept for the life of the process.
     */
    private static MemoryModel instance;
    private MMKV mmkv = MMKV.defaultMMKV();

    /**
     * In-memory copy of the stored config JSON; when it is null or empty, getConfig reparses it
     * from MMKV.
     */
    private Map<String, String> configMap = new HashMap<>();

    private GiftNumberData giftNumberData;
    private UserProfile userProfile;
    private String assesToken;
    private String nimAccId;
    private String nimToken;
    private QnData qnData;
    private ChatRequireBean chatRequireBean;
    private String historyLike;
    private Boolean settingVoice;
    private Boolean settingShock;
    private String role;
    private String starGuide;
    private long roomId;
    public int allowShowOdds;
    public String thirIcon;
    private Boolean isOpenRedPack;

    public static MemoryModel getInstance() {
        if (instance == null) {
            instance = new MemoryModel();
        }
        return instance;
    }

    public void setGiftNumber(GiftNumberData number) {
        giftNumberData = number;
    }

    public GiftNumberData getGiftNumberData() {
        return giftNumberData;
    }

    public void setUserProfile(UserProfile data) {
        this.userProfile = data;
        if (userProfile == null) {
            mmkv.remove("user_profile");
        } else {
            mmkv.encode("user_profile", new Gson().toJson(userProfile));
        }
    }

    /**
     * Falls back to the stored JSON only while the field is null. If the key is absent, Gson
     * returns null, so the lookup repeats on the next call, and a parse failure is swallowed,
     * leaving null.
     */
    public UserProfile getUserProfile() {
        if (userProfile == null) {
            try {
                String string = mmkv.decodeString("user_profile");
                userProfile = new Gson().fromJson(string, UserProfile.class);
            } catch (Exception e) {
            }
        }
        return userProfile;
    }

    /**
     * Returns "" only when no config is stored or it parses to null, while a key missing from a
     * loaded config returns null. A stored empty object leaves the map empty, so it is reparsed on
     * every call.
     */
    public String getConfig(String key) {
        if (configMap == null || configMap.isEmpty()) {
            String config = mmkv.decodeString("config");
            configMap = new Gson().fromJson(config, Map.class);
        }
        if (configMap != null) {
            return configMap.get(key);
        } else {
            return "";
        }
    }

    /**
     * The raw string is stored only after it parses. On a parse failure configMap becomes null and
     * storage keeps the previous config, which getConfig then reloads on its next call.
     */
    public void setConfigMap(String config) {
        Map map = null;
        try {
            map = new Gson().fromJson(config, Map.class);
            mmkv.encode("config", config);
        } catch (Exception e) {
        }
        configMap = map;
    }

    /**
     * A null or empty token removes the stored key rather than saving an empty value; setNimToken
     * and setNimAccId follow the same rule.
     */
    public void setToken(String token) {
        assesToken = token;
        if (StringUtils.isEmptyStr(token)) {
            mmkv.remove("assesToken");
        } else {
            mmkv.encode("assesToken", token);
        }
        KLog.e("----assesToken存>");

    }


    /**
     * An empty in-memory token counts as unset, so the store is read again, and the result may be
     * null when nothing was saved.
     */
    public String getToken() {
        if (!StringUtils.isEmptyStr(assesToken)) {
            KLog.e("----assesToken>");
            return assesToken;
        }
        assesToken = mmkv.decodeString("assesToken");
        KLog.e("----assesToken取>");
        return assesToken;
    }


    public String getNimToken() {
        if (!StringUtils.isEmptyStr(nimToken)) {
            KLog.e("----nimToken>");
            return nimToken;
        }
        nimToken = mmkv.decodeString("nimToken");
        return nimToken;
    }

    public void setNimToken(String token) {
        nimToken = token;
        KLog.e("----nimToken>");
        if (StringUtils.isEmptyStr(token)) {
            mmkv.remove("nimToken");
        } else {
            KLog.e("----nimToken>" + mmkv.encode("nimToken", token));
        }
    }

    public void setNimAccId(String accId) {
        this.nimAccId = accId;
        KLog.e("----nimAccId>" + accId);
        if(StringUtils.isEmptyStr(accId)){
            mmkv.remove("nimAccId");
        } else {
            KLog.e("----nimAccId>" + mmkv.encode("nimAccId",accId));
        }
    }


    /**
     * Unlike the other setters, this stores the value as given and never removes the key for null
     * or empty input.
     */
    public void saveHistoryLike(String json) {
        historyLike = json;
        mmkv.encode("historyLike", json);
    }

    public String getHistoryLike() {
        if (StringUtils.isEmptyStr(historyLike)) {
            historyLike = mmkv.decodeString("historyLike");
        }
        return historyLike;
    }

    /**
     * -1 stands for both a null key and an absent key.
     */
    public int getIntValue(String key) {
        if (key == null) {
            return -1;
        }
        return mmkv.decodeInt(key, -1);
    }

    /**
     * Returns "" for a null key, whereas getStringValue returns null in the same case.
     */
    public String getString(String key) {
        if (key == null) {
            return "";
        }
        return mmkv.decodeString(key);
    }

    /**
     * Sound and vibration both default to true until saved, and the first read is cached in the
     * Boolean field.
     */
    public Boolean getVoiceValue() {
        if (settingVoice == null) {
            settingVoice = MemoryModel.getInstance().getBooleanValue("setting_voice", true);
        }
        return settingVoice;
    }

    public void setVoiceValue(boolean voice) {
        settingVoice = voice;
        MemoryModel.getInstance().saveBooleanValue("setting_voice", settingVoice);
    }

    public Boolean getShockValue() {
        if (settingShock == null) {
            settingShock = MemoryModel.getInstance().getBooleanValue("setting_shock", true);
        }
        return settingShock;
    }

    public void setShockValue(boolean vibrat) {
        settingShock = vibrat;
        MemoryModel.getInstance().saveBooleanValue("setting_shock", settingShock);
    }

    /**
     * A null value deletes the key, so a later getBooleanValue falls back to its default.
     */
    public void saveBooleanValue(String key, Boolean value) {
        if (key == null) {
            return;
        }
        if (value == null) {
            mmkv.remove(key);
        } else {
            mmkv.encode(key, value);
        }
    }

    public void saveIntValue(String key, int value) {
        if (key == null) {
            return;
        }
        mmkv.encode(key, value);
    }

    public void saveStringValue(String key, String value) {
        if (key == null) {
            return;
        }
        mmkv.encode(key, value);
    }

    public Boolean getBooleanValue(String key, boolean defaultValue) {
        if (key == null) {
            return defaultValue;
        }
        return mmkv.decodeBool(key, defaultValue);
    }

    /**
     * Returns true for any non-null key, whether or not a value was stored.
     */
    public boolean removeValue(String key) {
        if (key == null) {
            return false;
        }
        mmkv.removeValueForKey(key);
        return true;
    }


    /**
     * Parses only a non-empty stored string; otherwise the field stays null and the read is
     * retried on the next call.
     */
    public QnData getQnData() {
        if (qnData == null) {
            String gift = mmkv.decodeString("qiniu");
            if (!StringUtils.isEmptyStr(gift)) {
                qnData = new Gson().fromJson(gift, QnData.class);
            }
        }
        return qnData;
    }

    public void setQnData(QnData data) {
        this.qnData = data;
        if (qnData == null) {
            mmkv.remove("qiniu");
        } else {
            mmkv.encode("qiniu", new Gson().toJson(qnData));
        }
    }


    public String getStringValue(String key) {
        if (key == null) {
            return null;
        }
        return mmkv.decodeString(key);
    }


    public void setRoomRole(String role) {
        this.role = role;
    }

    public String getRoomRole() {
        return role;
    }


    public void setRoomId(long roomId) {
        this.roomId = roomId;

    }

    public void setAllowShowOdds(int show) {
        this.allowShowOdds = show;
    }

    public void setChatRequire(ChatRequireBean data) {
        this.chatRequireBean = data;
        if (chatRequireBean == null) {
            mmkv.remove("chat_require");
        } else {
            mmkv.encode("chat_require", new Gson().toJson(chatRequireBean));
        }
    }


    /**
     * Reads the raw stored config with fastjson rather than configMap, and a missing isShowRedPack
     * field reads as false. Once a config exists, the result stays cached in the field and
     * setConfigMap does not refresh it.
     */
    public boolean isOpenRedPack() {
        if (isOpenRedPack == null) {
            JSONObject jsonObject = JSON.parseObject(mmkv.decodeString("config"));
            // 尚未保存配置时不缓存结果
            if (jsonObject == null) {
                return false;
            }
            isOpenRedPack = jsonObject.getBooleanValue("isShowRedPack");
        }
        return isOpenRedPack;
    }

}
