/*
 * Fetches contribution records for one user and period type in pages and forwards each result to a
 * Callback. The paging fields start and num and the load-more decision come from BaseRefreshModel;
 * this class resets start for a first-page request, asks ContributionDayAction for the data and
 * passes the "list" array to the callback.
 */
package com.jalrevo.live.view.user;

import com.jalrevo.common.BaseRefreshModel;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.api.user.ContributionDayAction;
import com.jalrevo.live.view.user.data.ContributionData;

import java.util.List;

public class ContributionListModel extends BaseRefreshModel {

    public interface Callback {
        void onRequestCompleted();

        void onEnableLoadMore(boolean enable);

        void onData(boolean isFirstPage, List<ContributionData> list);
    }

    private Callback callback;
    private String type;
    private long userId;

    public ContributionListModel(Callback callback, String type,long userId) {
        this.callback = callback;
        this.type = type;
        this.userId = userId;
    }


    /**
     * A first-page request resets start to 0; any other request uses start exactly as the
     * inherited paging state left it.
     */
    public void getData(final boolean isFirstPage) {
        if (isFirstPage) {
            start = 0;
        }
        new ContributionDayAction().enqune(userId,type, start, num, new ApiCallback() {
            @Override
            public void onSuccess(BaseData data) {
                super.onSuccess(data);
                // Rows are read from the "list" field of the response body.
                List<ContributionData> results = data.getListData(ContributionData.class, "list");
                setEnableLoadMore(results);
                // Load-more is updated before the data reaches the view, so the footer state
                // matches the page being shown.
                operationData(isFirstPage, results);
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
        super.onEnableLoadMore(enable);
        if (callback != null) {
            callback.onEnableLoadMore(enable);
        }
    }

    public void operationData(boolean isFirstPage, List<ContributionData> list) {
        if (callback != null) {
            callback.onData(isFirstPage,list);
        }
    }
}
