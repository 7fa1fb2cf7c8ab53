/*
 * Loads pages of system notices and clears them, reporting both to a Callback. getData resets the
 * offset on refresh, sends start and num to the system message list action and passes the parsed
 * "dataList" page on; delete sends the clear action and tells the callback only when it succeeds.
 */
package com.jalrevo.live.view.notice;

import com.jalrevo.common.BaseRefreshModel;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.api.message.SysClearAction;
import com.jalrevo.live.api.message.SysMessageListAction;

import java.util.List;

public class SystemModel extends BaseRefreshModel{

    private Callback callback;

    public SystemModel(Callback callback) {
        this.callback = callback;
    }

    public void getData(final boolean isStart){
        if (isStart) {
            start = 0;
        }
        new SysMessageListAction().enqune(start, num, new ApiCallback() {
            @Override
            public void onSuccess(BaseData data) {
                super.onSuccess(data);
                List<SystemData> result = data.getListData(SystemData.class, "dataList");
                // setEnableLoadMore sees the result even when it is null; only a non-null page
                // reaches onData.
                setEnableLoadMore(result);
                if (result != null && callback!=null) {
                    callback.onData(isStart, result);
                }
            }

            @Override
            public void onRequestCompleted() {
                super.onRequestCompleted();
                if(callback!=null){
                    callback.onRequestCompleted();
                }
            }
        });
    }

    /**
     * Forwards the base class's load-more decision to the screen after the base handler runs.
     */
    @Override
    public void onEnableLoadMore(boolean enable) {
        super.onEnableLoadMore(enable);
        if(callback!=null){
            callback.onEnableLoadMore(enable);
        }
    }

    public void delete(){
        // Only onSuccess is handled, so a failed clear sends nothing to the callback and the list
        // stays as it was.
        new SysClearAction().enqune(1, new ApiCallback() {
            @Override
            public void onSuccess(BaseData data) {
                super.onSuccess(data);
                if (callback != null) {
                    callback.onDelete();
                }
            }
        });
    }

    public interface Callback{
        void onRequestCompleted();

        void onEnableLoadMore(boolean enable);

        void onData(boolean isStart, List<SystemData> result);

        void onDelete();
    }
}
