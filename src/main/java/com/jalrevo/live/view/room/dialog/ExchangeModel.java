/*
 * Wraps two ExchangeAction requests and hands their parsed results to a Callback. getExchangeData
 * delivers ExchangeData, and setHideSendGift delivers the hideSendGift value from RoomDetailData.
 * A result goes out only when the parsed data and the callback are both non-null.
 */
package com.jalrevo.live.view.room.dialog;

import com.jalrevo.common.data.room.RoomDetailData;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.api.pay.ExchangeAction;
import com.jalrevo.live.view.room.data.ExchangeData;

public class ExchangeModel {
    private Callback callback;

    /**
     * The constructor starts a fetch by itself, so each getExchangeData call after it sends one
     * more request and can deliver onExchangeData again.
     */
    public ExchangeModel(Callback callback) {
        this.callback = callback;
        getExchangeData();
    }

    public void getExchangeData() {
        new ExchangeAction().enqune(new ApiCallback() {
            @Override
            public void onSuccess(BaseData baseData) {
                super.onSuccess(baseData);
                ExchangeData data = baseData.getData(ExchangeData.class);
                if (data != null && callback != null) {
                    callback.onExchangeData(data);
                }
            }
        });
    }


    public void setHideSendGift() {
        new ExchangeAction().enquneSetHideSendGift(new ApiCallback() {
            @Override
            public void onSuccess(BaseData baseData) {
                super.onSuccess(baseData);
                RoomDetailData data = baseData.getData(RoomDetailData.class);
                if (data != null && callback != null) {
                    callback.onGetHideSendGiftData(data.hideSendGift);
                }
            }
        });
    }


    public interface Callback {
        void onExchangeData(ExchangeData data);

        void onGetHideSendGiftData(int hideSendGift);
    }
}
