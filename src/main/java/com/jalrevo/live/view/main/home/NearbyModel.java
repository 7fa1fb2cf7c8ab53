/*
 * Fetches nearby users 18 at a time, keeps the next offset in start, and reports each page,
 * whether load-more is possible, and request completion through a Callback. A first load resets
 * start to 0 and asks the receiver to replace its rows; later loads append.
 */
package com.jalrevo.live.view.main.home;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.api.home.NearbyAction;
import com.jalrevo.live.view.main.home.data.HotListData;

import java.util.List;

public class NearbyModel {

    private int start = 0;

    /**
     * A reply with 18 or more entries keeps load-more on; for example, 18 keeps it on and 10 turns
     * it off.
     */
    private final int nums = 18;

    private Callback callback;

    public NearbyModel(Callback callback) {
        this.callback = callback;
    }

    public void getData(boolean init) {
        if (init) {
            start = 0;
        }
        new NearbyAction().enqune(start, nums, new ApiCallback() {
            @Override
            public void onSuccess(BaseData data) {
                super.onSuccess(data);
                List<HotListData> list = data.getListData(HotListData.class, "list");
                // A null or empty page sends no data, except that a refresh then clears the items.
                if (list != null && list.size() > 0) {
                    // For example, start at 0 and a page of 18 give start 18 for the next
                    // load-more.
                    start += list.size();
                    if (callback != null) {
                        callback.onEnableLoadMore(list.size() >= nums);
                        callback.onData(list, init);
                    }
                } else {
                    if (callback != null) {
                        callback.onEnableLoadMore(false);
                        // list may be null or empty here and is passed on as it is.
                        if (init) callback.onData(list, true);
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
        void onData(List<HotListData> list, boolean isRefresh);

        void onEnableLoadMore(boolean enable);

        void onRequestCompleted();
    }

}
