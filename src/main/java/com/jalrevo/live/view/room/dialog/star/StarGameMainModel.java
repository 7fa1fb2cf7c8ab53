/*
 * Loads the star game's home data with LuckyOddsHomeAction and parses it as StarGameDetailData.
 * Only a non-null result reaches the Callback, so a null parse or a request that never reaches
 * onSuccess produces no call at all.
 */
package com.jalrevo.live.view.room.dialog.star;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.api.luckyOdds.LuckyOddsHomeAction;
import com.jalrevo.live.view.room.dialog.star.data.StarGameDetailData;

public class StarGameMainModel {
    private Callback callback;

    public StarGameMainModel(Callback callback) {
        this.callback = callback;
    }

    /**
     * Each call sends a new request, so repeated calls can each deliver their own onData.
     */
    public void getDetailData() {
        new LuckyOddsHomeAction().enqune(new ApiCallback() {
            @Override
            public void onSuccess(BaseData data) {
                super.onSuccess(data);
                StarGameDetailData gameDetailData = data.getData(StarGameDetailData.class);
                if (gameDetailData != null) {
                    if (callback != null) {
                        callback.onData(gameDetailData);
                    }
                }
            }
        });
    }

    public interface Callback {
        void onData(StarGameDetailData detailData);
    }

}
