/*
 * Pages same-city data from the server for a Callback. getData resets the inherited start offset
 * on a fresh load and sends start, num and the sex filter through SameCityAction. It then forwards
 * the parsed list, the load-more state and the completion signal to the callback.
 */
package com.jalrevo.live.view.main.square.same_city;

import com.jalrevo.common.BaseRefreshModel;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.api.meet.SameCityAction;

import java.util.List;

public class SameCityModel extends BaseRefreshModel {

    private Callback callback;
    /**
     * Stays 0 until setSexIndex is called.
     */
    private int setSexIndex;

    public SameCityModel(Callback callback) {
        this.callback = callback;
    }

    public void setSexIndex(int i){
        setSexIndex = i;
    }

    public void getData(boolean isStart) {
        if (isStart) {
            start = 0;
        }

        new SameCityAction().enqune(start,num,setSexIndex,new ApiCallback() {
            @Override
            public void onSuccess(BaseData response) {
                super.onSuccess(response);
                List<SameCityData> list = response.getListData(SameCityData.class,"list");
                // Load-more state is updated before the null check, so it changes even when no
                // list is parsed; a null list then goes no further.
                setEnableLoadMore(list);
                if (list == null) {
                    return;
                }
                if (callback != null) {
                    callback.onList(list, isStart);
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

    /**
     * Passes load-more availability on to the callback after the base class has handled it.
     */
    @Override
    public void onEnableLoadMore(boolean enabled) {
        super.onEnableLoadMore(enabled);
        if (callback != null) {
            callback.onEnableLoadMore(enabled);
        }
    }

    public interface Callback {
        void onList(List<SameCityData> list, boolean isStart);

        void onEnableLoadMore(boolean enabled);

        void onRequestCompleted();
    }
}
