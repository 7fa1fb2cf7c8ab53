/*
 * Tracks the paging offset for a list shown in a SmartRefreshLayout with a BaseQuickAdapter, and
 * switches load-more on or off after each page arrives. Callers hand in the refresh view and
 * adapter first. They then pass each returned page to setEnableLoadMore, which advances start by
 * the page size, and call onBaseRequestCompleted to stop the refresh and load-more indicators.
 */
package com.jalrevo.common;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public class BaseRefreshModel {

    /**
     * Offset of the next page to request; it grows by each non-empty page's size and nothing here
     * resets it.
     */
    public int start = 0;
    /**
     * Expected page size; a page shorter than this turns load-more off.
     */
    public int num = 20;

    /**
     * Stays false until setRefreshView runs, and until then onEnableLoadMore does nothing.
     */
    private boolean isLoadMore;
    private SmartRefreshLayout refreshView;
    private BaseQuickAdapter adapter;

    public void setRefreshView(SmartRefreshLayout refreshView){
        isLoadMore = true;
        this.refreshView = refreshView;
    }

    public void setAdapter(BaseQuickAdapter adapter){
        this.adapter = adapter;
    }


    public void setEnableLoadMore(List list){
        // The empty view is installed only once, and only when a subclass overrides
        // setEnableEmptyView to return a view and the adapter was handed in with setAdapter.
        if (setEnableEmptyView() != null && adapter != null && adapter.getEmptyViewCount() == 0){
            adapter.setEmptyView(setEnableEmptyView());
        }
        if (list == null || list.size() == 0){
            onEnableLoadMore(false);
        }else {
            // Example: with num 20, a full page of 20 moves start from 0 to 20 and keeps load-more
            // on, while a page of 12 moves it to 32 and turns load-more off.
            start = start + list.size();
            onEnableLoadMore(list.size() >= num);
        }
    }

    public void onBaseRequestCompleted() {
        if (refreshView != null) {
            refreshView.finishRefresh();
            refreshView.finishLoadMore();
        }
    }

    public void onEnableLoadMore(boolean enableLoadMore) {
        if (!isLoadMore) {
            return;
        }
        if (refreshView != null) {
            refreshView.setEnableLoadMore(enableLoadMore);
        }
    }

    public View setEnableEmptyView(){return null;}

}
