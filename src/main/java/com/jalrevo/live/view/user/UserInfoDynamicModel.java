/*
 * Fetches a user's posts of a given type page by page and reports them to a Callback. getDataList
 * resets the start offset on refresh and sends it, with the page size, to MeetListAction. It then
 * prepares each returned item with build(). Finally it reports the load-more state, the items and
 * the total count, in that order.
 */
package com.jalrevo.live.view.user;

import com.jalrevo.common.BaseRefreshModel;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.api.meet.MeetListAction;
import com.jalrevo.live.view.main.square.data.DynamicData;
import com.jalrevo.live.view.user.data.UserInfoDynamicData;

import java.util.List;

public class UserInfoDynamicModel extends BaseRefreshModel {

    private Callback callback;

    public String type;
    public long userId;

    public UserInfoDynamicModel(Callback callback, String type, long userId) {
        this.callback = callback;
        this.type = type;
        this.userId = userId;
    }

    /**
     * 获取某类动态列表
     */
    public void getDataList(final boolean isRefresh) {
        if (isRefresh) {
            // Only a refresh resets the offset; load-more reuses the current start held by
            // BaseRefreshModel.
            start = 0;
        }
        new MeetListAction().enquneme(userId,start, num, type, new ApiCallback() {
            @Override
            public void onSuccess(BaseData result) {
                super.onSuccess(result);
                UserInfoDynamicData data = result.getData(UserInfoDynamicData.class);
                // A null body or list delivers nothing, but onRequestCompleted below still reaches
                // the callback so its indicators stop.
                if (data != null && data.list != null && callback != null) {
                    for (DynamicData item : data.list) {
                        item.build();
                    }
                    setEnableLoadMore(data.list);
                    callback.onDataList(data.list, isRefresh);
                    callback.onCount(data.count);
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

    @Override
    public void onEnableLoadMore(boolean enable) {
        // Forwards each load-more decision from the base class to the callback.
        super.onEnableLoadMore(enable);
        if (callback != null) {
            callback.onEnableLoadMore(enable);
        }
    }

    public interface Callback {
        void onDataList(List<DynamicData> list, boolean isClear);

        void onCount(int count);

        void onEnableLoadMore(boolean enable);

        void onRequestCompleted();
    }

}
