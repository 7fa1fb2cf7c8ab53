/*
 * Pages through a room's contribution ranking for one type, picking between two request methods by
 * the jifen flag, and hands each page to a Callback. The next offset is kept in start.
 * getData(true) resets it to 0, and each successful page moves it forward by the number of rows
 * returned, so getData(false) asks for the next slice of up to nums rows. Page data and request
 * completion reach the caller separately, through onData and onRequestCompleted.
 */
package com.jalrevo.live.view.room.fragment;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.api.statistics.ContributedListRoomAction;
import com.jalrevo.live.view.room.data.ContrbutionData;

public class ContributionModel {

    private Callback callback;

    private int nums = 20;//一次多少条数据
    /**
     * Offset of the next row to request, grown by each page's list size. Example: pages of 20 and
     * 20 rows leave it at 40, so the next load-more starts at row 40.
     */
    private int start;//多少条数据
    private String type;
    private long roomId;
    private boolean isJifen;

    public interface Callback {
        void onData(ContrbutionData contrbutionData, boolean isStart);

        void onRequestCompleted();
    }

    public ContributionModel(String type, long roomId, boolean isJifen, Callback callback) {
        this.callback = callback;
        this.type = type;
        this.start = start;
        this.nums = 20;
        this.roomId = roomId;
        this.isJifen = isJifen;
    }

    public void getData(boolean isStart) {
        if (isStart) {
            start = 0;
        }
        if (isJifen) {
            new ContributedListRoomAction().enquneJifen(roomId,start, type, nums, new ApiCallback() {
                @Override
                public void onSuccess(BaseData baseData) {
                    super.onSuccess(baseData);
                    ContrbutionData contrbutionData = baseData.getData(ContrbutionData.class);
                    // A response without data skips onData and leaves start unchanged;
                    // onRequestCompleted is a separate callback and is not affected by this
                    // return.
                    if (contrbutionData == null) {
                        return;
                    }
                    if (contrbutionData.list != null) {
                        // Advancing by the real count rather than by nums keeps the offset right
                        // when a page comes back short, e.g. 20 then 7 gives 27.
                        start = start + contrbutionData.list.size();
                    }
                    if (callback != null) {
                        // isStart is the value captured from this call, so the caller can still
                        // tell a replace from an append when the answer arrives later.
                        callback.onData(contrbutionData, isStart);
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
        }else {
            // Handled the same way as the jifen branch; only the request method differs.
            new ContributedListRoomAction().enqune(roomId,start, type, nums, new ApiCallback() {
                @Override
                public void onSuccess(BaseData baseData) {
                    super.onSuccess(baseData);
                    ContrbutionData contrbutionData = baseData.getData(ContrbutionData.class);
                    if (contrbutionData == null) {
                        return;
                    }
                    if (contrbutionData.list != null) {
                        start = start + contrbutionData.list.size();
                    }
                    if (callback != null) {
                        callback.onData(contrbutionData, isStart);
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
}
