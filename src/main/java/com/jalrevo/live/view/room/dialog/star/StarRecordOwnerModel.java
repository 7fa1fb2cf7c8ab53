/*
 * Fetches the owner records for one chatroom and passes them to a Callback. On success, the parsed
 * list goes to onData first and anchorNowTop then goes to onOwnerData. onRequestCompleted is
 * forwarded whenever the request callback reports completion, whether or not data arrived.
 */
package com.jalrevo.live.view.room.dialog.star;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.api.luckyOdds.StarRecordOwnerAction;
import com.jalrevo.live.view.room.dialog.star.data.StarRecordOwnerData;
import com.jalrevo.live.view.room.dialog.star.data.StarRecordOwnerListData;

import java.util.List;

public class StarRecordOwnerModel {
    public interface Callback {
        void onRequestCompleted();

        void onOwnerData(StarRecordOwnerData data);

        void onData(List<StarRecordOwnerData> data);
    }

    private StarRecordOwnerModel.Callback callback;

    public StarRecordOwnerModel(StarRecordOwnerModel.Callback callback) {
        this.callback = callback;
    }

    public void getData(long chatroomId) {
        new StarRecordOwnerAction().enqune(chatroomId, new ApiCallback(){
            @Override
            public void onSuccess(BaseData data) {
                super.onSuccess(data);
                StarRecordOwnerListData ownerListData = data.getData(StarRecordOwnerListData.class);
                // Both data calls are skipped when no callback was given or the body does not
                // parse into StarRecordOwnerListData; a null list or anchorNowTop inside a parsed
                // body is passed on as it is.
                if (callback != null && ownerListData != null) {
                    callback.onData(ownerListData.list);
                    callback.onOwnerData(ownerListData.anchorNowTop);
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
}
