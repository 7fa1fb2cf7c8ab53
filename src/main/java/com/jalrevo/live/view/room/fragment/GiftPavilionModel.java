/*
 * Supplies gift pavilion data to a Callback by building it in memory and calling back
 * synchronously, before getData returns. Each call produces ten items with ids 0 to 9, lit and
 * unlit counts of 10, and one user nickname per item.
 */
package com.jalrevo.live.view.room.fragment;

import com.jalrevo.common.data.UserProfile;
import com.jalrevo.live.view.room.data.GiftPavilionData;
import com.jalrevo.live.view.room.data.GiftPavilionItemData;

import java.util.ArrayList;

public class GiftPavilionModel {

    private Callback callback;
    private Integer type;
    private long roomId;

    public GiftPavilionModel(int type, long roomId, Callback callback) {
        this.callback = callback;
        this.type = type;
        this.roomId = roomId;
    }

    public void getData(boolean isStart) {
        GiftPavilionData giftPavilionData = new GiftPavilionData();
        giftPavilionData.lightNum = 10;
        giftPavilionData.unLightNum = 10;
        giftPavilionData.list = new ArrayList<>();
        // Item i gets progress 10·i out of a total of 100, so item 3 shows 30/100 and item 9 shows
        // 90/100.
        for (int i = 0; i < 10; i++) {
            GiftPavilionItemData giftPavilionItemData = new GiftPavilionItemData();
            giftPavilionItemData.id = i;
            giftPavilionItemData.name = "礼物"+ i;
            giftPavilionItemData.icon = "https://assets.example/20210809/1628493424000.png";
            giftPavilionItemData.progress = 10 * i;
            giftPavilionItemData.total = 100;

            giftPavilionItemData.user = new UserProfile();
            giftPavilionItemData.user.nickname = "用户" + i;
            giftPavilionData.list.add(giftPavilionItemData);
        }
        // The callback is used without a null check, so the model must be built with a non-null
        // Callback. The same ten items come back whether isStart is true or false.
        callback.onData(giftPavilionData, isStart);
    }

    public interface Callback {
        void onData(GiftPavilionData giftPavilionData, boolean isStart);
    }
}
