/*
 * Loads PK records a page at a time, using the start offset and page size num inherited from
 * BaseRefreshModel. getData enqueues PkRecordsAction and passes the parsed list to
 * setEnableLoadMore and to Callback.onData. The base class's load-more decision comes back through
 * the onEnableLoadMore override, which relays it to the callback. Request completion is also
 * forwarded so the screen can stop its indicators.
 */
package com.jalrevo.live.view.room.dialog.pk;

import com.jalrevo.common.BaseRefreshModel;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.api.pkSettings.PkRecordsAction;
import com.jalrevo.live.view.room.dialog.pk.data.PKRecordData;

import java.util.List;

public class RoomPKRecordModel extends BaseRefreshModel {
    public RoomPKRecordModel(Callback callback) {
        this.callback = callback;
    }

    private Callback callback;

    public void getData(boolean isStart) {
        // Only a refresh resets start to 0. Otherwise the current inherited start is reused; this
        // method never advances it.
        if (isStart) start = 0;
        new PkRecordsAction().enqune(start, num, new ApiCallback() {
            @Override
            public void onSuccess(BaseData data) {
                super.onSuccess(data);
                List<PKRecordData> list = data.getListData(PKRecordData.class, "list");
                // Called before onData, so the load-more state is updated before the rows reach
                // the screen.
                setEnableLoadMore(list);
                // isStart is passed through so the screen knows whether to replace or append.
                if (callback != null) callback.onData(list, isStart);
            }

            @Override
            public void onRequestCompleted() {
                super.onRequestCompleted();
                // Forwarded for both refresh and load-more requests, so the screen can finish
                // whichever indicator is running.
                if (callback != null) callback.onRequestCompleted();
            }
        });
    }

    @Override
    public void onEnableLoadMore(boolean enableLoadMore) {
        super.onEnableLoadMore(enableLoadMore);
        if (callback != null) callback.onEnableLoadMore(enableLoadMore);
    }

    public interface Callback {
        void onEnableLoadMore(boolean enableLoadMore);

        void onRequestCompleted();

        void onData(List<PKRecordData> data, boolean isStart);

    }
}
