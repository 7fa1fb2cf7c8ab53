/*
 * Fetches the prize pool configuration as soon as it is constructed and passes the parsed
 * PrizePoolConfigData to its Callback. Nothing is delivered when the response has no data or the
 * callback is null.
 */
package com.jalrevo.live.view.room.dialog;

import com.jalrevo.common.alert.IOSHudAlert;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.api.chatroom.PrizePoolConfigAction;
import com.jalrevo.live.view.room.data.PrizePoolConfigData;

public class PrizePoolConfigModel {

    private Callback callback;

    public interface Callback {
        void setConfigData(PrizePoolConfigData data);
    }

    public PrizePoolConfigModel(Callback callback) {
        this.callback = callback;
        // The request starts inside the constructor, so the callback must be ready to receive data
        // from that point on.
        getPrizePoolConfigData();
    }

    public void getPrizePoolConfigData() {
        IOSHudAlert.getInstance().showWait(true);
        new PrizePoolConfigAction().enqune(new ApiCallback() {
            @Override
            public void onSuccess(BaseData data) {
                super.onSuccess(data);
                PrizePoolConfigData configData = data.getData(PrizePoolConfigData.class);
                if (null != configData && callback != null) {
                    callback.setConfigData(configData);
                }
            }
        });
    }
}
