/*
 * Requests one round's result by playId with LuckResultAction and passes the parsed
 * StarDrawPrizeData to its Callback. The callback is called only from onSuccess and only with
 * non-null data. Otherwise the dialog's views stay unfilled and no countdown starts.
 */
package com.jalrevo.live.view.room.dialog.star;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.api.luckyOdds.LuckResultAction;
import com.jalrevo.live.view.room.dialog.star.data.StarDrawPrizeData;

public class StarDrawPrizeModel {
    private Callback callback;

    public StarDrawPrizeModel(Callback callback) {
        this.callback = callback;
    }

    public void getData(long playId) {
        new LuckResultAction().enqune(playId, new ApiCallback() {
            @Override
            public void onSuccess(BaseData data) {
                super.onSuccess(data);
                StarDrawPrizeData listData = data.getData(StarDrawPrizeData.class);
                if (callback != null&&listData!=null) {
                    callback.onData(listData);
                }
            }
        });
    }

    public interface Callback {
        void onData(StarDrawPrizeData data);
    }

}
