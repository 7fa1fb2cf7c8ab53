/*
 * Handles one paged list request of DynamicData. It reads "list" from the response, calls build on
 * each item, moves the model's offset on by the count and passes the page and the load-more
 * decision to the model's callback.
 */
package com.jalrevo.live.view.main.square.dynamic;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.view.main.square.data.DynamicData;

import java.util.List;

public class DynamicVideoLoadCallback extends ApiCallback {
    public DynamicVideoModel model;
    /**
     * Passed unchanged to onDataList along with the page.
     */
    public boolean isStart;
    
    @Override
    public void onSuccess(BaseData data) {
        super.onSuccess(data);
        List<DynamicData> list = data.getListData(DynamicData.class, "list");
        // model must be set before the request; a missing list still reaches the listener, which
        // then turns load-more off.
        if (list != null && model.callback != null) {
            for (DynamicData member : list) {
                member.build();
            }
            model.start += list.size();
            
            // Load-more stays on only when a full page arrived. With num 20, a page of 20 gives
            // true and a page of 12 gives false.
            model.callback.onEnableLoadMore(list.size() >= model.num);
            model.callback.onDataList(list, isStart);
        } else if (model.callback != null) {
            model.callback.onEnableLoadMore(false);
        }
    }
    @Override
    public void onRequestCompleted() {
        super.onRequestCompleted();
        // Clears the in-flight flag once the request ends, whether it succeeded or not.
        model.isRequest = false;
        if (model.callback != null) {
            model.callback.onRequestCompleted();
        }
    }
}
