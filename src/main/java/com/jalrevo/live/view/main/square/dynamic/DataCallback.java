/*
 * Handles the response to a paged list request on behalf of a ListPlayerModel. onSuccess turns
 * each entry into its display form, moves the model's offset forward and tells the model's
 * callback whether more pages may exist. onRequestCompleted then clears the model's in-flight
 * flag. owner must be assigned before the response arrives, because both methods dereference it.
 */
package com.jalrevo.live.view.main.square.dynamic;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.view.main.square.data.DynamicData;

import java.util.List;

public class DataCallback extends ApiCallback {
    public boolean isStart;
    public ListPlayerModel owner;

    @Override
    public void onSuccess(BaseData data) {
        super.onSuccess(data);
        List<DynamicData> list = data.getListData(DynamicData.class, "list");
        // With no callback registered, the response is dropped and the offset stays where it was.
        if (list != null && owner.callback != null) {
            for (DynamicData dynamicData : list) {
                dynamicData.build();
            }

            // Moving the offset by the page size makes the next request continue after these rows.
            // For example, start 40 plus 20 rows gives 60.
            owner.start += list.size();
            // Only a full page counts as a sign that more data exists. With num 20, getting 20
            // rows enables load-more, and getting 7 rows disables it.
            owner.callback.onEnableLoadMore(list.size() >= owner.num);
            owner.callback.onDataList(list, isStart);
        } else if (owner.callback != null) {
            owner.callback.onEnableLoadMore(false);
        }
    }

    @Override
    public void onRequestCompleted() {
        super.onRequestCompleted();
        // Clearing the owner's flag here lets the model start another request.
        owner.isRequest = false;
        if (owner.callback != null) {
            owner.callback.onRequestCompleted();
        }
    }
}
