/*
 * Pages through the current user's dispatch records with UserJoinRecordAction, using the start and
 * num fields inherited from BaseRefreshModel. A refresh resets start to zero first, and a
 * load-more reuses the current value. Each successful page is parsed from the list key, passed to
 * setEnableLoadMore, then forwarded to the Callback. onRequestCompleted is relayed so the fragment
 * can stop its animations.
 */
package com.jalrevo.live.view.room.dialog.star;

import com.jalrevo.common.BaseRefreshModel;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.api.luckyOdds.UserJoinRecordAction;
import com.jalrevo.live.view.room.dialog.star.data.StarDispatchRecordData;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public class StarDispatchRecordModel extends BaseRefreshModel {
    private Callback callback;

    public StarDispatchRecordModel(Callback callback, SmartRefreshLayout refreshView) {
        this.callback = callback;
        setRefreshView(refreshView);
    }


    public void getData(boolean isRefresh) {
        if (isRefresh) {
            start = 0;
        }
        // start is read after the reset above, so a refresh always asks for offset zero.
        new UserJoinRecordAction().enqune(start, num, new ApiCallback() {
            @Override
            public void onSuccess(BaseData data) {
                super.onSuccess(data);
                List<StarDispatchRecordData> listData = data.getListData(StarDispatchRecordData.class, "list");
                setEnableLoadMore(listData);
                // Null or empty pages reach the view only on a refresh, which then clears the rows.
                if (isRefresh || (listData != null && listData.size() > 0)) {
                    if (callback != null) {

                        callback.onData(listData, isRefresh);
                    }
                }
            }

            @Override
            public void onRequestCompleted() {
                super.onRequestCompleted();
                if (callback != null) {
                    callback.onRequestCompleted();
                }
            }
        });
    }


    public interface Callback {
        void onData(List<StarDispatchRecordData> data, boolean isRefresh);

        void onRequestCompleted();
    }
}
