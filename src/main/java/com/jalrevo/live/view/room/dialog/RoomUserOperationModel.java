/*
 * Loads pages of admins, muted users or kicked users for one room and removes users from those
 * lists, choosing the request by the type string. It extends BaseRefreshModel and uses its start
 * and num fields as the paging offset and size. A single shared apiCallback handles every list
 * response. That callback reads isStart, which getData sets just before sending, to tell the
 * fragment whether to replace or append. Each removal request gets its own callback and reports
 * the removed bean only on success.
 */
package com.jalrevo.live.view.room.dialog;

import com.jalrevo.common.BaseRefreshModel;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.api.chatroom.AdminAddAction;
import com.jalrevo.live.api.chatroom.AdminListAction;
import com.jalrevo.live.api.chatroom.KickAddAction;
import com.jalrevo.live.api.chatroom.KickListAction;
import com.jalrevo.live.api.chatroom.MuteAddAction;
import com.jalrevo.live.api.chatroom.MuteListAction;
import com.jalrevo.live.view.room.data.OperationData;

import java.util.ArrayList;
import java.util.List;

public class RoomUserOperationModel extends BaseRefreshModel {
    private Callback callback;
    /**
     * Set by each getData call and read when a response arrives; it decides whether onList
     * replaces or appends the rows.
     */
    private boolean isStart;
    private String type;
    private long roomId;

    public RoomUserOperationModel(Callback callback, String type, long roomId) {
        this.callback = callback;
        this.roomId = roomId;
        this.type = type;
    }

    /**
     * Forwards the load-more state to the fragment after the base handling runs.
     */
    @Override
    public void onEnableLoadMore(boolean mEnableLoadMore) {
        super.onEnableLoadMore(mEnableLoadMore);
        if (callback != null) {
            callback.onEnableLoadMore(mEnableLoadMore);
        }
    }

    public ApiCallback apiCallback = new ApiCallback() {
        @Override
        public void onSuccess(BaseData data) {
            super.onSuccess(data);
            List<OperationData> list = data.getListData(OperationData.class, "list");
            // A null or empty page is passed on as an empty list and ends load-more.
            if (callback != null) {
                callback.onList(list != null ? list : new ArrayList<OperationData>(), isStart);
            }
            if (list != null && list.size() > 0) {
                setEnableLoadMore(list);
            } else {
                onEnableLoadMore(false);
            }

        }

        @Override
        public void onRequestCompleted() {
            // Runs when the request ends so the fragment can stop its refresh and load-more
            // spinners.
            super.onRequestCompleted();
            if (callback != null) {
                callback.onRequestCompleted();
            }
        }
    };


    public void getData(boolean isStart) {
        if (isStart) {
            // Resetting start to 0 makes a refresh fetch the first page again; a load-more call
            // keeps the current offset.
            start = 0;
        }
        this.isStart = isStart;
        if (RoomUserOperationFragment.ADMIN_TYPE.equals(type)) {
            new AdminListAction().enqune(roomId, start, num, apiCallback);
        } else if (RoomUserOperationFragment.MUTE_TYPE.equals(type)) {
            new MuteListAction().enqune(roomId, start, num, apiCallback);
        } else if (RoomUserOperationFragment.KICT_TYPE.equals(type)) {
            new KickListAction().enqune(roomId, start, num, apiCallback);
        }
    }

    /**
     * Uses the roomId argument, not the field, and needs bean and bean.user to be non-null. Each
     * type calls its AddAction with the user's id and the value 2. The row is removed only after
     * the server call succeeds, so a failed call leaves it shown.
     */
    public void remove(OperationData bean, long roomId) {
        if (RoomUserOperationFragment.ADMIN_TYPE.equals(type)) {
            new AdminAddAction().enqune(roomId, bean.user.userId, 2, new ApiCallback() {
                @Override
                public void onSuccess(BaseData data) {
                    super.onSuccess(data);
                    if (callback != null) {
                        callback.remove(bean);
                    }
                }
            });
        } else if (RoomUserOperationFragment.MUTE_TYPE.equals(type)) {
            new MuteAddAction().enqune(roomId, bean.user.userId, 2, new ApiCallback() {
                @Override
                public void onSuccess(BaseData data) {
                    super.onSuccess(data);
                    if (callback != null) {
                        callback.remove(bean);
                    }
                }
            });
        } else if (RoomUserOperationFragment.KICT_TYPE.equals(type)) {
            new KickAddAction().enqune(roomId, bean.user.userId, 2, new ApiCallback() {
                @Override
                public void onSuccess(BaseData data) {
                    super.onSuccess(data);
                    if (callback != null) {
                        callback.remove(bean);
                    }
                }
            });
        }
    }

    public interface Callback {
        void onRequestCompleted();//完成

        void onEnableLoadMore(boolean mEnableLoadMore);//更多

        void onList(List<OperationData> list, boolean isStart);//设置数据

        void remove(OperationData bean);//移除
    }
}
