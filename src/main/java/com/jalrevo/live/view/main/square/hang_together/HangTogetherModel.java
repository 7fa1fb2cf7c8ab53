/*
 * Loads one category's entries page by page through PlayListAction and reports them to a Callback.
 * start and num come from BaseRefreshModel. getData(true) resets start to 0 before the request,
 * and getData(false) keeps the current offset. The response goes to setEnableLoadMore and then to
 * the callback, with isStart passed through so the receiver can tell whether to replace or append.
 * The filter value set through setSexIndex is sent with every later request.
 */
package com.jalrevo.live.view.main.square.hang_together;

import com.jalrevo.common.BaseRefreshModel;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.api.play.PlayListAction;
import com.jalrevo.live.view.main.square.hang_together.data.HangTogetherItemData;

import java.util.List;

public class HangTogetherModel extends BaseRefreshModel {
    private Callback callback;
    private long id;
    /**
     * Defaults to 0 until setSexIndex is called, and 0 is then sent with requests.
     */
    private int setSexIndex;

    public HangTogetherModel(Callback callback, long id) {
        this.callback = callback;
        this.id = id;
    }

    public void setSexIndex(int setSexIndex) {
        this.setSexIndex = setSexIndex;
    }

    public void getData(boolean isStart) {
        if (isStart) {
            // Resetting the offset makes a refresh fetch the first page again.
            start = 0;
        }
        // The request carries the category id, the paging offset and size, and the filter value.
        new PlayListAction().enqune(id, start, num, setSexIndex, new ApiCallback() {
            @Override
            public void onSuccess(BaseData data) {
                super.onSuccess(data);
                List<HangTogetherItemData> list = data.getListData(HangTogetherItemData.class, "list");
                // The list is handed to the base class before the null check, so the base class
                // also sees a null list.
                setEnableLoadMore(list);
                if (list != null && callback != null) {
                    // isStart is the value captured at request time, which lets the receiver
                    // replace or append correctly.
                    callback.onData(list, isStart);
                }

            }

            @Override
            public void onRequestCompleted() {
                super.onRequestCompleted();
                // Completion is forwarded so the view can stop its refresh and load-more
                // animations.
                if (callback != null) {
                    callback.onRequestCompleted();
                }
            }
        });
    }

    /**
     * Relays the base class's load-more decision to the view.
     */
    @Override
    public void onEnableLoadMore(boolean enableLoadMore) {
        if (callback != null) {
            callback.onEnableLoadMore(enableLoadMore);
        }
    }

    public interface Callback {

        void onData(List<HangTogetherItemData> list, boolean isStart);

        void onRequestCompleted();

        void onEnableLoadMore(boolean enableLoadMore);
    }
}
