/*
 * Sends gift requests for one room and loads the gift lists shown in the gift dialog, reporting
 * results through its Callback. The room id and the callback are fixed at construction, and the
 * constructor also loads the list of send counts. getGiftData and getShowData each enqueue a
 * request and call onData only when the response holds at least one gift entry. sendGift and
 * sendGiftPackage are throttled by EventUtil, drop invalid input silently, and call onGiftSuccess
 * once the server returns RoomGiftData. Failed requests produce no callback.
 */
package com.jalrevo.live.view.room.dialog;

import com.jalrevo.common.data.room.RoomGiftData;
import com.jalrevo.common.utils.ConfigUtil;
import com.jalrevo.common.utils.EventUtil;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.api.chatroom.GiveGiftAction;
import com.jalrevo.live.api.gift.GiftAction;
import com.jalrevo.live.api.prop.PropGiveGiftAction;
import com.jalrevo.live.api.prop.ShowDatasAction;
import com.jalrevo.live.view.room.adapter.GiftPackageEventUtil;
import com.jalrevo.live.view.room.adapter.gift.GiftItemData;
import com.jalrevo.live.view.room.data.GiftDetailData;
import com.jalrevo.live.view.room.data.GiftTyepData;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

/*
 * 礼物发送控制
 * */
public class GiftModel {

    /**
     * May be null; every delivery point checks it, so a null callback only turns results into
     * no-ops.
     */
    private final Callback callback;
    private final long roomId;
    private List<Integer> giftSendList;   //礼物支持赠送的数量


    public GiftModel(long roomId, Callback callback) {
        this.roomId = roomId;
        this.callback = callback;
        giftSendList = ConfigUtil.getList(Integer.class, "giftSendCount");
        // Falls back to 1, 9, 99 and 199 when the config is absent or empty, so the list is never
        // empty and the modulo in sendGift never divides by zero.
        if (giftSendList == null || giftSendList.size() == 0) {
            giftSendList = new ArrayList<>();
            giftSendList.add(1);
            giftSendList.add(9);
            giftSendList.add(99);
            giftSendList.add(199);
        }
    }

    /**
     * Requests the gift list with GiftAction; onData fires only when the parsed GiftDetailData is
     * non-null and its gifts list is non-empty.
     */
    public void getGiftData() {
        new GiftAction().enqune(new ApiCallback() {
            @Override
            public void onSuccess(BaseData baseData) {
                super.onSuccess(baseData);
                GiftDetailData data = baseData.getData(GiftDetailData.class);
                boolean hasData = false;
                if (data != null) {
                    List<GiftTyepData> gifts = data.gifts;
                    if (gifts != null && gifts.size() != 0)
                        hasData = true;
                }
                if (hasData && callback != null) {
                    callback.onData(data);
                }
            }
        });
    }

    /**
     * Same flow as getGiftData, but it fetches through ShowDatasAction and delivers the result to
     * the same onData callback.
     */
    public void getShowData() {
        new ShowDatasAction().enqune(new ApiCallback() {
            @Override
            public void onSuccess(BaseData baseData) {
                super.onSuccess(baseData);
                GiftDetailData data = baseData.getData(GiftDetailData.class);
                boolean hasData = false;
                if (data != null) {
                    List<GiftTyepData> gifts = data.gifts;
                    if (gifts != null && gifts.size() != 0)
                        hasData = true;
                }
                if (hasData && callback != null) {
                    callback.onData(data);
                }
            }
        });
    }

    public void sendGift(GiftItemData giftItemData, long toUserId) {
        long startTime = System.currentTimeMillis();
        // The click throttle runs before input validation and uses the same "SENDGIFT" key as
        // sendGiftPackage.
        if (EventUtil.isFastGiftClick("SENDGIFT")) {
            return;
        }
        // A null item or a user id of zero or less returns without a request or a callback.
        if (giftItemData == null || toUserId <= 0)
            return;
        // 按连击次数循环取赠送数量
        int number;
        // The item's own hitConfig takes priority over the global list. For example, index 5 with
        // hitConfig [1, 10, 66] gives 5 % 3 = 2 and sends 66; with no hitConfig it gives 5 % 4 = 1
        // and sends 9 from the default list.
        if (giftItemData.hitConfig != null && giftItemData.hitConfig.size() > 0) {
            int index = giftItemData.index % giftItemData.hitConfig.size();
            number = giftItemData.hitConfig.get(index);
        } else {
            int index = giftItemData.index % giftSendList.size();
            number = giftSendList.get(index);
        }

        new GiveGiftAction().enqune(toUserId, 1, giftItemData.id, number, roomId, new ApiCallback() {
            @Override
            public void onSuccess(BaseData baseData) {
                super.onSuccess(baseData);
                // Logs the milliseconds from the moment the click was handled to the server's
                // success response.
                KLog.e("totalTime---------------------->" + (System.currentTimeMillis() - startTime));
                if (callback != null) {
                    KLog.e("-gift-->赠送成功");
                    RoomGiftData data = baseData.getData(RoomGiftData.class);
                    // A success response without a RoomGiftData body is logged but never reaches
                    // onGiftSuccess.
                    if (data != null) {
                        callback.onGiftSuccess(data);
                    }
                }
            }
        });
    }

    public void sendGiftPackage(GiftItemData giftItemData, long toUserId) {
        if (EventUtil.isFastGiftClick("SENDGIFT")) {
            return;
        }
        if (giftItemData == null || toUserId <= 0)
            return;

        // A sengGiftCnt of 0 is sent as 1, and any other value is passed unchanged; the same rule
        // is repeated for the package event below so both see the same count.
        new PropGiveGiftAction().enqune(toUserId, 1, giftItemData.id, giftItemData.sengGiftCnt == 0 ? 1 : giftItemData.sengGiftCnt, roomId, new ApiCallback() {
            @Override
            public void onSuccess(BaseData baseData) {
                super.onSuccess(baseData);
                if (callback != null) {
                    KLog.e("-gift-->赠送成功");
                    RoomGiftData data = baseData.getData(RoomGiftData.class);
                    if (data != null) {
                        // Records the used package count against the gift id returned by the
                        // server before notifying the callback.
                        GiftPackageEventUtil.getInstance().successGift(data.gift.id, giftItemData.sengGiftCnt == 0 ? 1 : giftItemData.sengGiftCnt);
                        callback.onGiftSuccess(data);
                    }
                }
            }
        });
    }
    /**
     * Both methods are called from request success handlers, and only when the response passes the
     * checks above.
     */
    public interface Callback {
        void onData(GiftDetailData data);//礼物信息获取成功

        void onGiftSuccess(RoomGiftData data);//赠送礼物成功
    }
}
