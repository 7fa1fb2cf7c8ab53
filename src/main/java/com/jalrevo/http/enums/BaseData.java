/*
 * Wraps a server reply as a status code, message, tip type and an untyped data payload, and turns
 * that payload into typed objects on demand. Each converter serializes data back to JSON with Gson
 * and parses it again as the requested class or list type, so a payload held as generic maps and
 * lists becomes model objects. Only the two getListData methods check that code is 0 first; every
 * converter logs and returns null when conversion throws.
 */
package com.jalrevo.http.enums;

import com.google.gson.Gson;
import com.jalrevo.http.unit.ParameterizedTypeImpl;
import com.socks.library.KLog;

import java.util.List;
import java.util.Map;

public class BaseData {

    // code 0: 成功
    public int code;
    /**
     * Holds whatever was parsed for the data field, so it is untyped until one of the getters
     * converts it.
     */
    public Object data;
    public String msg;
    public String tipType;

    @Override
    public String toString() {
        return "BaseData{" +
                "code=" + code +
                ", memo='" + msg + '\'' +
                ", data=" + data +
                ", tipType='" + tipType + '\'' +
                '}';
    }

    /**
     * Returns null instead of throwing if the round trip fails, and does not look at code first.
     */
    public <D> D getData(Class<? extends D> claz) {
        try {
            Gson gson = new Gson();
            String json = gson.toJson(data);
            return gson.fromJson(json, claz);
        } catch (Exception e) {
            KLog.e("Exception", e + "");
        }
        return null;
    }

    public <D> List<D> getDataList(Class<? extends D> claz) {
        try {
            Gson gson = new Gson();
            String json = gson.toJson(data);
            ParameterizedTypeImpl type = new ParameterizedTypeImpl(claz);
            return (List<D>) gson.fromJson(json, type);
        } catch (Exception e) {
            KLog.e("Exception", e + "");
        }
        return null;
    }


    /**
     * Reads one named list out of an object payload: for data {"items":[...]} and dName "items" it
     * returns the parsed items. A missing key, a non-zero code or a failed parse all give null.
     */
    @SuppressWarnings({"ConstantConditions"})
    public <D> List<D> getListData(Class<? extends D> claz, String dName) {
        if (code == 0) {
            try {
                Map<String, Object> dataMap = new Gson().fromJson(new Gson().toJson(data), Map.class);
                if (dataMap.containsKey(dName)) {
                    String listJson = new Gson().toJson(dataMap.get(dName));
                    ParameterizedTypeImpl parameterizedType = new ParameterizedTypeImpl(claz);
                    return new Gson().fromJson(listJson, parameterizedType);
                }
            } catch (Exception e) {
                KLog.e("BaseData", "get List data error ! " + e.getMessage());
            }
        }
        return null;
    }

    @SuppressWarnings({"ConstantConditions"})
    public <D> List<D> getListData(Class<? extends D> claz) {
        if (code == 0) {
            try {
                String listJson = new Gson().toJson(data);
                ParameterizedTypeImpl parameterizedType = new ParameterizedTypeImpl(claz);
                return new Gson().fromJson(listJson, parameterizedType);
            } catch (Exception e) {
                KLog.e("BaseData", "get List data error ! " + e.getMessage());
            }
        }
        return null;
    }
}
