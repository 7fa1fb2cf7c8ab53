/*
 * Loads activities for one status through ActiveAction and forwards the result to the Callback
 * given in the constructor. On success the list goes to setEnableLoadMore, then to onData. The
 * onEnableLoadMore override relays any load-more change reported through the base class.
 * Completion is relayed as well, and every relay skips a null callback.
 */
package com.jalrevo.live.view.notice;

import com.jalrevo.common.BaseRefreshModel;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.api.message.ActiveAction;

import java.util.List;

public class ActiveCenterModel extends BaseRefreshModel {

    /**
     * Package-visible so DeleteCallback can reach it. It may be null, and every use here checks
     * it.
     */
    Callback callback;

    public ActiveCenterModel(Callback callback) {
        this.callback = callback;
    }

    public void getData(int status) {
        // Status 0 is treated as 1, so a caller passing 0 gets the ongoing list and onData reports
        // 1.
        if (status == 0)
            status = 1;
        // An effectively final copy is needed by the anonymous callback, since status may have
        // been reassigned above.
        int finalStatus = status;
        new ActiveAction().enqune(status, new ApiCallback() {
            @Override
            public void onSuccess(BaseData baseData) {
                super.onSuccess(baseData);
                List<ActiveCenterData> list = baseData.getDataList(ActiveCenterData.class);
                setEnableLoadMore(list);
                // A null list skips onData, leaving the screen's cache unchanged.
                if (list != null) {
                    if (callback != null) {
                        callback.onData(finalStatus, list);
                    }
                }
            }

            @Override
            public void onRequestCompleted() {
                // Relayed so the screen can stop its refresh and load-more indicators.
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

    public interface Callback {

        void onRequestCompleted();

        void onEnableLoadMore(boolean enable);

        void onData(int status, List<ActiveCenterData> list);

        void onDelete();

    }
}
