/*
 * Fetches prize pool info for one date type and hands each non-null result to its Callback. The
 * date type is fixed when the model is built. Each getPrizePoolInfoData call enqueues a new
 * PrizePoolInfoAction request keyed by that date type and a pool id. Results reach the callback
 * only through onSuccess, so a failed request produces no callback at all.
 */
package com.jalrevo.live.view.room;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.api.chatroom.PrizePoolInfoAction;
import com.jalrevo.live.view.room.data.PrizePoolInfoData;

public class PrizePoolInfoModel {
    private Callback callback;
    private int dateType;
    public PrizePoolInfoModel(Callback callback,int dateType){
        this.callback=callback;
        this.dateType=dateType;
    }
    public void getPrizePoolInfoData(int numberId) {
        // -1 means no specific prize pool; the server expects 0 then
        new PrizePoolInfoAction().enqune(dateType, numberId==-1?0:numberId, new ApiCallback() {
            @Override
            public void onSuccess(BaseData baseData) {
                super.onSuccess(baseData);
                PrizePoolInfoData data = baseData.getData(PrizePoolInfoData.class);
                if (data!=null&&callback!=null){
                    callback.setInfoData(data);
                }
            }
        });
    }

    public interface Callback{
        void setInfoData(PrizePoolInfoData prizePoolInfoData);
    }
}
