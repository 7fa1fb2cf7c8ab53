/*
 * Fetches one page of meet-list entries of a given type for a Callback. getDataList resets the
 * offset when isStart is true, then requests start and num entries from MeetListAction. It
 * prepares each returned DynamicData, passes the list to the base setEnableLoadMore, and hands it
 * to the callback with the same isStart flag. The request's completion hook and the base
 * onEnableLoadMore hook are both forwarded to the callback.
 */
package com.jalrevo.live.view.main.square.dynamic;

import com.jalrevo.common.BaseRefreshModel;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.api.meet.MeetListAction;
import com.jalrevo.live.view.main.square.data.DynamicData;

import java.util.List;

public class DynamicItemModel extends BaseRefreshModel {
    public interface Callback {
        void onRequestCompleted();

        void onEnableLoadMore(boolean enable);

        void onDataList(List<DynamicData> dataList, boolean isStart);
    }

    private Callback callback;

    public String type;

    public DynamicItemModel(DynamicItemModel.Callback callback, String type) {
        this.callback = callback;
        this.type = type;
    }

    public void getDataList(boolean isStart) {

        if (isStart) {
            // Only a first-page request resets start; a load-more request keeps whatever offset
            // the base model holds.
            start = 0;
        }
        new MeetListAction()
                .enqune(start, num, type, new ApiCallback() {
                    @Override
                    public void onSuccess(BaseData response) {
                        super.onSuccess(response);
                        List<DynamicData> dataList = response.getListData(DynamicData.class, "list");
                        // If the list is null or no callback is set, nothing is delivered, but
                        // onRequestCompleted below still fires so the spinners stop.
                        if (dataList != null && DynamicItemModel.this.callback != null) {
                            for (DynamicData data : dataList) {
                                // Each entry is built before delivery so that the adapter receives
                                // prepared rows.
                                data.build();
                            }
                            DynamicItemModel.this.setEnableLoadMore(dataList);
                            // isStart is captured from the outer call and tells the fragment
                            // whether to replace or append.
                            DynamicItemModel.this.callback.onDataList(dataList, isStart);
                        }
                    }

                    @Override
                    public void onRequestCompleted() {
                        super.onRequestCompleted();
                        if (DynamicItemModel.this.callback != null) {
                            DynamicItemModel.this.callback.onRequestCompleted();
                        }
                    }
                });
    }

    @Override
    public void onEnableLoadMore(boolean enable) {
        super.onEnableLoadMore(enable);
        if (callback != null) {
            callback.onEnableLoadMore(enable);
        }
    }
}
