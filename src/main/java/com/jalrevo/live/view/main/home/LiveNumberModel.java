/*
 * Pages through a followed-users list 20 entries at a time and passes each page to a Callback,
 * wrapped as HotItemData rows. A first load replaces the list and later loads append. The flag
 * argument goes straight to the request. start is the only state: a first load resets it and each
 * page advances it.
 */
package com.jalrevo.live.view.main.home;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.api.home.FollowListAction;
import com.jalrevo.live.view.main.home.data.HotItemData;
import com.jalrevo.live.view.main.home.data.HotListData;

import java.util.ArrayList;
import java.util.List;

public class LiveNumberModel {

    private int start = 0;

    private final int nums = 20;

    private Callback callback;

    public LiveNumberModel(Callback callback) {
        this.callback = callback;
    }

    /**
     * The isRefresh value sent to onData is the init value captured here, so a first-load reply
     * always replaces the rows. A null list only turns load-more off. An empty list still reaches
     * onData, so a refresh that returns no follows clears the rows.
     */
    public void getData(boolean init, int flag) {
        if (init) {
            start = 0;
        }
        new FollowListAction().enqune(start, nums, flag, new ApiCallback() {
            @Override
            public void onSuccess(BaseData data) {
                super.onSuccess(data);
                List<HotListData> list = data.getListData(HotListData.class, "followList");
                if (list != null) {
                    List<HotItemData> datas = new ArrayList<>();

                    for (int i = 0; i < list.size(); i++) {
                        HotItemData della = new HotItemData();
                        della.hotListData = list.get(i);
                        datas.add(della);
                    }

                    start += list.size();

                    if (callback != null) {
                        // For example, 20 rows keep load-more on and 7 rows turn it off.
                        callback.onEnableLoadMore(list.size() >= nums);
                        callback.onData(datas, init);

                    }
                } else {
                    if (callback != null) {
                        callback.onEnableLoadMore(false);
                    }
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

    public interface Callback {
        void onData(List<HotItemData> list, boolean isRefresh);

        void onEnableLoadMore(boolean enable);

        void onRequestCompleted();
    }

}
