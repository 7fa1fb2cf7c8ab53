/*
 * Wraps the red-packet requests of a live room. Each method builds its own parameter map, sends it
 * through the chatroom endpoint under its own action name, and subscribes the ApiCallback to the
 * result. The methods keep no shared state. The claim and both detail lookups identify a packet by
 * the caller-supplied string redPackId.
 */
package com.jalrevo.live.api.chatroom;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;
import java.util.Map;

public class RedEnvelopeAction extends BaseAction {

    /**
     * @param totalMoney  金额
     * @param envelopeNumber JSON 列表组装数量，代表当前红包中几个红包，当数值大于1，形成拼手气红包 多人红包
     * @param type //0-普通红包(No)，1-拼手气红包(Luck)，1表示多人
     * @param delayMinute 延迟时间(分钟)
     * @param userId  当前直播间的主播ID
     * @param chatRoomId 当前直播间的房间ID
     * @param apiCallback
     */
    public void sendRedEnvelope(String totalMoney, String envelopeNumber, int type, String delayMinute, long userId,
                                long chatRoomId, ApiCallback apiCallback) {
        Map<String, Object> map = new HashMap<>(8);
        // Amount, count and delay travel as the strings the caller supplies, without parsing,
        // while type is an int and both ids are longs.
        map.put("amount", totalMoney);
        map.put("num", envelopeNumber);
        map.put("type", type);
        map.put("time", delayMinute);
        // chatRoomId is sent as roomId and userId as roomUserId; swapping the two long arguments
        // would put each id under the wrong key without any error.
        map.put("roomId", chatRoomId);
        map.put("roomUserId", userId);
        HttpRetrofitClient.getApiDefinition().chatroom("sendRedPack", getHeaderMap(), getRequestHashMap(map)).subscribe(apiCallback);
    }

    /**
     * Sends redPackConfig with an empty map, so only the header map and what getRequestHashMap
     * adds go out.
     */
    public void getRedEnvelopeConfig(ApiCallback apiCallback) {
        Map<String, Object> map = new HashMap<>(8);
        HttpRetrofitClient.getApiDefinition().chatroom("redPackConfig", getHeaderMap(), getRequestHashMap(map)).subscribe(apiCallback);
    }

    /**
     * 获取系统红包数据信息
     * @param roomId
     * @param userId
     */
    public void getRedEnvelopeList(long roomId, long userId,ApiCallback apiCallback) {
        Map<String, Object> map = new HashMap<>(8);
        // Both ids are turned into strings by concatenation, so roomId 1024 goes out as "1024",
        // unlike the numeric ids in the other methods.
        map.put("roomId", roomId + "");
        map.put("roomUserId", userId + "");
        HttpRetrofitClient.getApiDefinition().chatroom("getRoomRedPackList", getHeaderMap(), getRequestHashMap(map)).subscribe(apiCallback);
    }

    /**
     * 拆开系统红包
     * @param userId
     * @param roomId
     * @param redEnvelopeId
     */
    public void robRedEnvelope(long userId, long roomId, String redEnvelopeId,ApiCallback apiCallback) {
        Map<String, Object> map = new HashMap<>(8);
        // This request sends the id under the key userId, whereas sendRedEnvelope and
        // getRedEnvelopeList use roomUserId.
        map.put("userId", userId);
        map.put("roomId", roomId);
        map.put("redPackId", redEnvelopeId);
        HttpRetrofitClient.getApiDefinition().chatroom("giveRedPack", getHeaderMap(), getRequestHashMap(map)).subscribe(apiCallback);
    }

    /**
     * 获取用户红包数据信息
     * @param redEnvelopeId
     */
    public void getRedPackDetail(String redEnvelopeId,ApiCallback apiCallback) {
        Map<String, Object> map = new HashMap<>(8);
        map.put("redPackId", redEnvelopeId);
        HttpRetrofitClient.getApiDefinition().chatroom("detailRedPack", getHeaderMap(), getRequestHashMap(map)).subscribe(apiCallback);
    }

    /**
     * Sends the same single redPackId field as getRedPackDetail, but to the receiveAnchorRedPack
     * action instead of detailRedPack.
     */
    public void getPlatFormRedPackDetail(String redEnvelopeId,ApiCallback apiCallback) {
        Map<String, Object> map = new HashMap<>(8);
        map.put("redPackId", redEnvelopeId);
        HttpRetrofitClient.getApiDefinition().chatroom("receiveAnchorRedPack", getHeaderMap(), getRequestHashMap(map)).subscribe(apiCallback);
    }


}
