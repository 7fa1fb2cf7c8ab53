/*
 * Paging state shared with DynamicVideoLoadCallback: num is the page size, start is the next
 * offset and grows by each page's size, isRequest marks a request in flight, and callback receives
 * pages and the load-more decision.
 */
package com.jalrevo.live.view.main.square.dynamic;

import com.jalrevo.live.view.main.square.data.DynamicData;

import java.util.List;

public class DynamicVideoModel {
    public int num;
    Callback callback;
    boolean isRequest;
    int start;

    public interface Callback {
        void onEnableLoadMore(boolean isEnableLoadMore);

        void onDataList(List<DynamicData> list, boolean isStart);

        void onRequestCompleted();
    }
}
