/*
 * Loads pages of interaction notices for one type and reports them to a Callback. getData picks
 * the comment list action for the comment type and the like list action for any other, sends the
 * paging values start and num held by BaseRefreshModel, and on success parses the "dataList" array
 * into SystemData. The onEnableLoadMore override passes the base class's load-more decision on to
 * the callback.
 */
package com.jalrevo.live.view.notice;

import com.jalrevo.common.BaseRefreshModel;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.api.message.CommentMessageListAction;
import com.jalrevo.live.api.message.LikeMessageListAction;

import java.util.List;

public class InteractionModel extends BaseRefreshModel {

    private Callback callback;

    private String type;

    public InteractionModel(Callback callback, String type) {
        this.callback = callback;
        this.type = type;
    }

    public void getData(final boolean isStart) {
        // A refresh resets the offset to 0; a load-more sends start as it stands, so any advance
        // between pages happens outside this method.
        if (isStart) {
            start = 0;
        }
        if (InteractionFragment.TYPE_COMMENT.equals(type)) {
            new CommentMessageListAction().enqune(start, num, new ApiCallback() {
                @Override
                public void onSuccess(BaseData data) {
                    super.onSuccess(data);
                    List<SystemData> result = data.getListData(SystemData.class, "dataList");
                    // setEnableLoadMore gets the result before the null check, so it is also told
                    // when parsing yields null; the callback only hears about non-null pages.
                    setEnableLoadMore(result);
                    if (result != null && callback != null) {
                        callback.onData(result, isStart);
                    }
                }

                // Completion is forwarded separately from success so the screen can stop its
                // spinners even when onSuccess delivered nothing.
                @Override
                public void onRequestCompleted() {
                    super.onRequestCompleted();
                    if (callback != null) {
                        callback.onRequestCompleted();
                    }
                }
            });
        } else {
            new LikeMessageListAction().enqune(start, num, new ApiCallback() {
                @Override
                public void onSuccess(BaseData data) {
                    super.onSuccess(data);
                    List<SystemData> result = data.getListData(SystemData.class, "dataList");
                    setEnableLoadMore(result);
                    if (result != null && callback != null) {
                        callback.onData(result, isStart);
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

        void onData(List<SystemData> result, boolean isStart);
    }

}
