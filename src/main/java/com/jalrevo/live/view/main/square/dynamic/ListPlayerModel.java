/*
 * Holds paging state for one list: the offset start, the page size num, the isRequest in-flight
 * flag, and the Callback that DataCallback reports results to.
 */
package com.jalrevo.live.view.main.square.dynamic;

import com.jalrevo.live.view.main.square.data.DynamicData;

import java.util.List;

public class ListPlayerModel {
    int start;
    Callback callback;
    public int num = 20;
    boolean isRequest;

    public interface Callback {
        void onDataList(List<DynamicData> list, boolean isStart);

        void onRequestCompleted();

        void onEnableLoadMore(boolean status);
    }

}
