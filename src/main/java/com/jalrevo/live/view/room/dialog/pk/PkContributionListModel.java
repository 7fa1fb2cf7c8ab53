/*
 * Fetches pages of the PK contribution list for one channel and user, using the paging fields
 * start and num from BaseRefreshModel. It passes each result, the load-more flag and request
 * completion to a Callback, checking the callback for null each time.
 */
package com.jalrevo.live.view.room.dialog.pk;

import com.jalrevo.common.BaseRefreshModel;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.api.pkSettings.PkMvpTopListAction;
import com.jalrevo.live.view.room.dialog.pk.data.PkContributionItemData;

import java.util.List;

public class PkContributionListModel extends BaseRefreshModel {
    private String pkChannelId;
    private long ownerId;
    private Callback callback;

    public PkContributionListModel(String pkChannelId, long ownerId, Callback callback) {
        this.pkChannelId = pkChannelId;
        this.ownerId = ownerId;
        this.callback = callback;
    }

    public void getData(boolean isStart) {
        // A start request resets the offset to 0 so the first page is fetched. Otherwise the
        // current start value is sent unchanged.
        if (isStart)
            start = 0;
        new PkMvpTopListAction().enqune(pkChannelId, ownerId, num, start, new ApiCallback() {
            @Override
            public void onSuccess(BaseData data) {
                super.onSuccess(data);
                List<PkContributionItemData> list = data.getListData(PkContributionItemData.class, "list");
                setEnableLoadMore(list);
                if (callback != null)
                    callback.getData(list, isStart);
            }

            @Override
            public void onRequestCompleted() {
                super.onRequestCompleted();
                if (callback != null)
                    callback.onRequestCompleted();
            }
        });
    }

    @Override
    public void onEnableLoadMore(boolean enable) {
        super.onEnableLoadMore(enable);
        if (callback != null)
            callback.onEnableLoadMore(enable);
    }

    public interface Callback {
        /**
         * isRefresh carries the isStart flag of the request that produced the list.
         */
        void getData(List<PkContributionItemData> list, boolean isRefresh);

        void onEnableLoadMore(boolean enable);

        void onRequestCompleted();
    }
}
