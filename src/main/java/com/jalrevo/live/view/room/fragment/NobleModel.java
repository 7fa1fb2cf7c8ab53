/*
 * Loads paged users for a room, from the online-users request or the noble-users request depending
 * on isNobel, using the start and num paging fields it inherits from BaseRefreshModel.
 * getData(true) resets start to 0 before requesting. Each successful response passes its list to
 * Callback.onData, and the noble branch also reports the caller's noble status through onIsNoble.
 * The list is then handed to the base class's setEnableLoadMore. onEnableLoadMore is overridden so
 * that state also reaches the callback, and completion is forwarded through onRequestCompleted.
 */
package com.jalrevo.live.view.room.fragment;

import com.jalrevo.common.BaseRefreshModel;
import com.jalrevo.common.data.UserProfile;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.api.chatroom.NobleUsersRoomAction;
import com.jalrevo.live.api.chatroom.OnlineUsersRoomAction;
import com.jalrevo.live.view.room.data.NobleData;

import java.util.List;

public class NobleModel extends BaseRefreshModel {

    private Callback callback;
    private long roomId;
    private boolean isNobel;
    public NobleModel(Callback callback, boolean isNobel, long roomId) {
        this.callback = callback;
        this.isNobel = isNobel;
        this.roomId = roomId;
    }

    public interface Callback {
        void onData(List<UserProfile> userProfiles, boolean isStart);

        void onRequestCompleted();

        void onIsNoble(int myIsNoble);

        void onEnableLoadMore(boolean enableLoadMore);
    }

    @Override
    public void onEnableLoadMore(boolean enableLoadMore) {
        super.onEnableLoadMore(enableLoadMore);
        if (callback != null) {
            callback.onEnableLoadMore(enableLoadMore);
        }
    }

    public void getData(boolean isStart) {

        // Only a refresh resets the offset; load-more reuses whatever start currently holds.
        if(isStart) {
            start = 0;
        }

        if (!isNobel) {
            new OnlineUsersRoomAction().enqune(roomId, start, num, new ApiCallback() {
                @Override
                public void onSuccess(BaseData baseData) {
                    super.onSuccess(baseData);

                    // Online users are read from the "joinUsers" list in the response.
                    List<UserProfile> userProfiles = baseData.getListData(UserProfile.class, "joinUsers");
                    if (callback != null) {
                        callback.onData(userProfiles, isStart);
                    }

                    // This runs after onData, so if it leads to onEnableLoadMore, the fragment's
                    // row count already includes this page when it picks the footer text.
                    setEnableLoadMore(userProfiles);
                }

                @Override
                public void onRequestCompleted() {
                    super.onRequestCompleted();
                    if (callback != null) {
                        callback.onRequestCompleted();
                    }
                }
            });
        } else {
            new NobleUsersRoomAction().enqune(roomId, start, num, new ApiCallback() {
                @Override
                public void onSuccess(BaseData baseData) {
                    super.onSuccess(baseData);

                    // Noble users come from "nobleUsers"; the same response is also read as
                    // NobleData for the caller's own noble status.
                    List<UserProfile> userProfiles = baseData.getListData(UserProfile.class, "nobleUsers");
                    NobleData nobleData = baseData.getData(NobleData.class);
                    if (callback != null) {
                        callback.onData(userProfiles, isStart);
                        // For noble pages, onIsNoble always follows onData.
                        callback.onIsNoble(nobleData.myIsNoble);
                    }

                    setEnableLoadMore(userProfiles);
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
