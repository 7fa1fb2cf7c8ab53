package com.jalrevo.live.api.chatroom;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;
import java.util.Map;

/**
 * Three gift calls share the toUserId, from, giftId and optional roomId fields; only giveGift also
 * sends giftNumber.
 */
public class GiveGiftAction extends BaseAction {

    /**
     * @param toUserId     接收礼物的人 用户 id
     * @param from         礼物来源类型 0 用户赠送(通过客户端) 1用户赠送x 2 分享统计 3 活动统计 4 系统赠送 5 用户赠送(通过直播间)
     * @param giftId       礼物 id
     * @param giftNumber   礼物份数
     * @param roomId       来源房间 id(来源类型为 5 时 此参数必传)
     * @param apiCallback
     */
    public void enqune(long toUserId, int from, long giftId, int giftNumber, long roomId, ApiCallback apiCallback) {
        Map<String, Object> map = new HashMap<>(8);
        map.put("toUserId", toUserId);//礼物接受人
        map.put("from", from);//礼物来源类型
        map.put("giftId", giftId);//礼物id
        map.put("giftNumber", giftNumber);//礼物数量
        // roomId is sent only when positive. With from = 5 the caller must pass a real room id,
        // since 0 drops the key.
        if (roomId > 0) {
            map.put("roomId", roomId);
        }
        HttpRetrofitClient.getApiDefinition().gift("giveGift", getHeaderMap(), getRequestHashMap(map)).subscribe(apiCallback);
    }

    /**
     * Same fields as enqune without giftNumber, sent through giftTick as getGiftTick.
     */
    public void giftTick(long toUserId, int from, long giftId,long roomId, ApiCallback apiCallback) {
        Map<String, Object> map = new HashMap<>(8);
        map.put("toUserId", toUserId);//礼物接受人
        map.put("from", from);//礼物来源类型
        map.put("giftId", giftId);//礼物id
        if (roomId > 0) {
            map.put("roomId", roomId);
        }
        HttpRetrofitClient.getApiDefinition().giftTick("getGiftTick", getHeaderMap(), getRequestHashMap(map)).subscribe(apiCallback);
    }

    /**
     * Same request body as giftTick, routed to showTsData through getGiftShowBoxData.
     */
    public void getGiftShowBoxData(long toUserId, int from, long giftId, long roomId, ApiCallback apiCallback) {
        Map<String, Object> map = new HashMap<>(8);
        map.put("toUserId", toUserId);//礼物接受人
        map.put("from", from);//礼物来源类型
        map.put("giftId", giftId);//礼物id
        if (roomId > 0) {
            map.put("roomId", roomId);
        }
        HttpRetrofitClient.getApiDefinition().getGiftShowBoxData("showTsData", getHeaderMap(), getRequestHashMap(map)).subscribe(apiCallback);
    }
}
