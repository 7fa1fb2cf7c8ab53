/*
 * Requests first-recharge payment data for a user, type and organType, and passes the parsed
 * FirstRechargePayData to a Callback.
 */
package com.jalrevo.live.view.room.dialog;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.api.pay.ChoosePayAction;
import com.jalrevo.live.view.room.data.FirstRechargePayData;

public class FirstRechargePayModel {

    private Callback callback;

    /**
     * Set this before the response arrives, because a result that finds no callback is dropped.
     */
    public void setCallBack(Callback callback) {
        this.callback = callback;
    }

    public void getFirstRechargePayData(long userId, int type, int organType) {
        new ChoosePayAction().enqune(userId, type, organType, new ApiCallback(){

            @Override
            public void onSuccess(BaseData baseData) {
                super.onSuccess(baseData);

                FirstRechargePayData payData = baseData.getData(FirstRechargePayData.class);
                // Nothing is delivered when parsing yields null.
                if(payData != null && callback != null) {
                    callback.setPayData(payData);
                }
            }
        });
    }

    public interface Callback {
        void setPayData(FirstRechargePayData payData);
    }

}
