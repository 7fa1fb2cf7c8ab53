/*
 * Fetches the first-recharge config through FirstChargeAction and hands the parsed
 * FirstRechargeData to the one Callback set with setCallBack, which must be set before the request
 * completes.
 */
package com.jalrevo.live.view.room.dialog;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.api.pay.FirstChargeAction;
import com.jalrevo.live.view.room.data.FirstRechargeData;

/**
 * 首冲数据
 */
public class RoomFirstRechargeModel {

    private Callback callback;

    public interface Callback {
        void setFirstRechargeData(FirstRechargeData data);
    }

    public void setCallBack(Callback callback) {
        this.callback = callback;
    }

    /**
     * 获取首冲配置
     */
    public void getFirstRechargeData() {
        new FirstChargeAction().enqune(new ApiCallback() {
            @Override
            public void onSuccess(BaseData data) {
                super.onSuccess(data);
                FirstRechargeData config = data.getData(FirstRechargeData.class);
                // The callback fires only on success with non-null parsed data. Nothing is
                // reported otherwise.
                if (config != null && callback != null) {
                    callback.setFirstRechargeData(config);
                }
            }
        });
    }


}
