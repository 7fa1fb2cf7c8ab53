/*
 * Fetches pages of all dispatch records with AllJoinRecordAction and hands them to a Callback.
 * Paging uses the start and num fields inherited from BaseRefreshModel. A refresh resets start to
 * zero before the request, while a load-more keeps the current start. Parsed rows go to onData,
 * and onRequestCompleted is relayed so the view can stop its animations.
 */
package com.jalrevo.live.view.room.dialog.star;

import com.jalrevo.common.BaseRefreshModel;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.api.luckyOdds.AllJoinRecordAction;
import com.jalrevo.live.view.room.dialog.star.data.StarDispatchRecordData;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public class StarAllDispatchRecordModel extends BaseRefreshModel {
    private Callback callback;

    public StarAllDispatchRecordModel(Callback callback, SmartRefreshLayout refreshLayout) {
        this.callback = callback;
        setRefreshView(refreshLayout);
    }


    public void getData(boolean isRefresh) {
        if (isRefresh) {
            start = 0;
        }

        // start is read here, after the reset, so a refresh always requests from offset zero.
        new AllJoinRecordAction().enqune(start, num, new ApiCallback() {
            @Override
            public void onSuccess(BaseData data) {
                super.onSuccess(data);
                // Rows come from the list key of the response, and the result may be null, which
                // the check below guards against.
                List<StarDispatchRecordData> listData = data.getListData(StarDispatchRecordData.class, "list");
                setEnableLoadMore(listData);
                // Null or empty pages are passed on only for a refresh, which then clears the rows.
                // Completion is reported separately in onRequestCompleted.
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

    /**
     * Both methods run from inside the request's ApiCallback, and the record fragment implements
     * them.
     */
    public interface Callback {
        void onData(List<StarDispatchRecordData> data, boolean isRefresh);

        void onRequestCompleted();
    }

}
