package com.jalrevo.common.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the app config that the start stores (MemoryModel.setConfigMap), whatever the JSON type of
 * a value.
 */
public class ConfigUtil {

    private static JSONObject config() {
        String json = MemoryModel.getInstance().getString("config");
        if (StringUtils.isEmptyStr(json)) {
            return null;
        }
        try {
            return JSON.parseObject(json);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The value as text, "" where the config has no such key.
     */
    public static String getCachedValue(String key) {
        JSONObject config = config();
        String value = config == null ? null : config.getString(key);
        return value == null ? "" : value;
    }

    /**
     * The value, a JSON array, as a list of clazz; empty where the config has no such array.
     */
    public static <T> List<T> getList(Class<T> clazz, String key) {
        JSONObject config = config();
        JSONArray array = config == null ? null : config.getJSONArray(key);
        return array == null ? new ArrayList<>() : array.toJavaList(clazz);
    }
}
