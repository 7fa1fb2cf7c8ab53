/*
 * Shows the current user's dispatch records in a pull-to-refresh list that StarDispatchRecordModel
 * loads page by page. The first getData call and a pull-down request the first page, and a pull-up
 * requests the next one. The model reports back through onData and onRequestCompleted. An empty
 * view is attached to the adapter, so an empty first page shows a placeholder instead of a blank
 * list. The model is created in initData with the refresh layout found in initWidgets, so that
 * order has to hold.
 */
package com.jalrevo.live.view.room.dialog.star;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrevo.common.base.BaseFragment;
import com.jalrevo.live.view.room.dialog.star.data.StarDispatchRecordData;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.xinghai.live.R;

import java.util.List;

public class StarDispatchRecordFragment extends BaseFragment implements OnRefreshLoadMoreListener, StarDispatchRecordModel.Callback {
    private StarDispatchRecordModel model;

    private StarDispatchRecordAdapter adapter;
    private SmartRefreshLayout refreshLayout;

    public static StarDispatchRecordFragment newInstance() {
        Bundle args = new Bundle();
        StarDispatchRecordFragment fragment = new StarDispatchRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int requestLayoutId() {
        return com.jalrevo.live.R.layout.fragment_star_dispatch_record;
    }

    @Override
    public void initWidgets(View contentView) {
        super.initWidgets(contentView);
        RecyclerView recycler = contentView.findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new StarDispatchRecordAdapter();
        recycler.setAdapter(adapter);
        View empty = LayoutInflater.from(getContext()).inflate(com.jalrevo.live.R.layout.view_empty_dispatch_record, null);
        // The adapter shows this layout whenever it has no rows, for example after a refresh
        // returns an empty or null page.
        adapter.setEmptyView(empty);
        // The layout is found here, before initData runs, because initData passes it to the model.
        refreshLayout = contentView.findViewById(R.id.refreshview);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setRefreshFooter(new BallPulseFooter(getContext()));
    }

    @Override
    public void initData(Bundle argments) {
        super.initData(argments);
        model = new StarDispatchRecordModel(this, refreshLayout);
    }

    @Override
    public void getData() {
        super.getData();
        model.getData(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The model keeps the paging offset, so no position is passed here.
        model.getData(false);

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        model.getData(true);
    }

    @Override
    public void onRequestCompleted() {
        // Both animations are stopped because the callback does not say whether a refresh or a
        // load-more ended.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onData(List<StarDispatchRecordData> data, boolean isRefresh) {
        if (isRefresh){
            // A refresh replaces the list, an empty one clearing it, and a load-more appends.
            adapter.setNewData(data);
        }else{
            adapter.addData(data);
        }
    }
}
