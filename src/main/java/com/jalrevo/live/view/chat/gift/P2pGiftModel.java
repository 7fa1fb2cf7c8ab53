/*
 * Loads gift categories, reports the user's balance and sends gifts for the dialog, passing
 * results through its Callback. The constructor registers userCallback with the shared user-detail
 * model, so destroy must be called to unregister it. getUserInfo starts a fetch whose result comes
 * back through that registration. The gift-list and send requests report to the callback only on
 * success with parsed, non-null data.
 */
package com.jalrevo.live.view.chat.gift;

import com.jalrevo.common.data.UserProfile;
import com.jalrevo.common.data.room.RoomGiftData;
import com.jalrevo.common.utils.ConfigUtil;
import com.jalrevo.common.utils.EventUtil;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.api.chatroom.GiveGiftAction;
import com.jalrevo.live.api.gift.GiftAction;
import com.jalrevo.live.view.room.adapter.gift.GiftItemData;
import com.jalrevo.live.view.room.data.GiftDetailData;
import com.jalrevo.live.view.room.data.GiftTyepData;
import com.jalrevo.live.view.user.UserDetailModel;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 礼物
 */
public class P2pGiftModel {

    private Callback callback;
    private List<Integer> giftSendList;

    public P2pGiftModel(Callback callback) {
        this.callback = callback;

        giftSendList = ConfigUtil.getList(Integer.class, "giftSendCount");
        if (giftSendList == null || giftSendList.size() == 0) {
            giftSendList = new ArrayList<>();
            giftSendList.add(1);
            giftSendList.add(9);
            giftSendList.add(99);
            giftSendList.add(199);
        }

        UserDetailModel.getInstance().addCallback(userCallback);
    }


    public interface Callback {
        void onData(GiftDetailData giftDetailData);

        void onGiftSuccess(RoomGiftData giftData);

        void onUserInfo(UserProfile userProfile);
    }

    /**
     * callback.onData runs only when the response parses to a gift list that is not empty, so
     * receivers can read its first entry.
     */
    public void getGiftData() {
        GiftAction currencyAction = new GiftAction();
        currencyAction.enqune(2, new ApiCallback() {
            @Override
            public void onSuccess(BaseData data) {
                super.onSuccess(data);
                GiftDetailData listData = data.getData(GiftDetailData.class);
                if (listData != null) {
                    List<GiftTyepData> gifts = listData.gifts;
                    if (gifts != null && gifts.size() != 0 && callback != null)
                        callback.onData(listData);
                }
            }
        });
    }

    /**
     * Forwards user-detail results to the dialog; the same instance is added in the constructor
     * and removed in destroy.
     */
    public UserDetailModel.Callback userCallback = new UserDetailModel.Callback() {
        @Override
        public void onUserbyDetail(UserProfile userProfil) {

            if (callback != null)
                callback.onUserInfo(userProfil);
        }

        @Override
        public void onRequestCompleted() {

        }
    };

    /**
     * Drops the call when EventUtil flags the tap under the key SENDGIFT, when the gift is null,
     * or when the receiver id is not positive. On success the parsed RoomGiftData goes to
     * onGiftSuccess; a null callback or data that fails to parse means nothing is reported.
     */
    public void sendGift(GiftItemData giftItemData, long toUserId) {

        if (EventUtil.isFastGiftClick("SENDGIFT")) {
            return;
        }

        if (giftItemData != null && toUserId > 0) {
            int index = giftItemData.index % giftSendList.size();

            GiveGiftAction action = new GiveGiftAction();
            action.enqune(toUserId, 2, giftItemData.id, 1, 0L, new ApiCallback() {
                @Override
                public void onSuccess(BaseData data) {
                    super.onSuccess(data);
                    if (callback != null) {
                        KLog.e("-gift-->" + "赠送成功");
                        RoomGiftData giftData = data.getData(RoomGiftData.class);
                        if (giftData != null)
                            callback.onGiftSuccess(giftData);
                    }
                }
            });
        }
    }

    /**
     * The result comes back later through userCallback, not as a return value.
     */
    public void getUserInfo() {
        UserDetailModel.getInstance().getUserDetail();
    }

    /**
     * Must run when the owner goes away; the dialog calls it from onDestroy.
     */
    public void destroy() {
        UserDetailModel.getInstance().removeCallback(userCallback);
    }

}
