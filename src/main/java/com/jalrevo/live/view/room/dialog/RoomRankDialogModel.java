/*
 * Fetches one room's ranking data with RoomRankAction and hands the parsed RoomRankData to a
 * Callback. Only a successful response with non-null parsed data reaches the callback; any other
 * outcome makes no call, so the dialog keeps its views as inflated.
 */
package com.jalrevo.live.view.room.dialog;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.api.chatroom.RoomRankAction;
import com.jalrevo.live.view.room.data.RoomRankData;

public class RoomRankDialogModel {
    private final long roomId;
    private final Callback callback;

    public RoomRankDialogModel(long roomId, Callback callback) {
        this.roomId = roomId;
        this.callback = callback;
    }

    /**
     * Each call starts a new request, and nothing here cancels an earlier one.
     */
    public void getData() {
        new RoomRankAction().enqune(roomId, new ApiCallback() {
            @Override
            public void onSuccess(BaseData data) {
                super.onSuccess(data);
                RoomRankData roomRankData = data.getData(RoomRankData.class);
                if (roomRankData != null && callback != null) {
                    callback.onData(roomRankData);
                }
            }
        });
    }

    public interface Callback {
        void onData(RoomRankData data);
    }
}
