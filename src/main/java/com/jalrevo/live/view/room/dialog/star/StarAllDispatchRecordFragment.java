/*
 * Shows a pull-to-refresh list of dispatch records that StarAllDispatchRecordModel loads page by
 * page. The first getData call and a pull-down ask the model for the first page, and a pull-up
 * asks for the next one. The model answers through the Callback methods this fragment implements.
 * onData chooses between replacing and appending rows, and onRequestCompleted stops the refresh
 * and load-more animations. The model keeps the paging position and is handed the same refresh
 * layout, so refreshview must be assigned in initWidgets before initData builds the model.
 */
package com.jalrevo.live.view.room.dialog.star;

import android.os.Bundle;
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

public class StarAllDispatchRecordFragment extends BaseFragment implements OnRefreshLoadMoreListener, StarAllDispatchRecordModel.Callback {
    private SmartRefreshLayout refreshview;

    private StarAllDispatchRecordAdapter adapter;

    private StarAllDispatchRecordModel model;

    /**
     * Attaches an empty argument bundle, and nothing in this class reads it later.
     */
    public static StarAllDispatchRecordFragment newInstance() {
        Bundle args = new Bundle();
        StarAllDispatchRecordFragment fragment = new StarAllDispatchRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int requestLayoutId() {
        return com.jalrevo.live.R.layout.fragment_star_all_dispatch_record;
    }

    @Override
    public void initWidgets(View contentView) {
        super.initWidgets(contentView);
        refreshview = contentView.findViewById(R.id.refreshview);
        refreshview.setOnRefreshLoadMoreListener(this);
        refreshview.setRefreshFooter(new BallPulseFooter(getContext()));
        RecyclerView recycler = contentView.findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new StarAllDispatchRecordAdapter();
        recycler.setAdapter(adapter);
    }

    @Override
    public void initData(Bundle argments) {
        super.initData(argments);
        // Needs refreshview already assigned by initWidgets, because the model is given that
        // layout here.
        model = new StarAllDispatchRecordModel(this, refreshview);
    }

    @Override
    public void getData() {
        super.getData();
        // The first load counts as a refresh, so the model requests from offset zero.
        model.getData(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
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
        refreshview.finishLoadMore();
        refreshview.finishRefresh();
    }

    @Override
    public void onData(List<StarDispatchRecordData> data, boolean isRefresh) {
        if (isRefresh) {
            // A refresh replaces every row, an empty one clearing them, and a load-more appends.
            adapter.setNewData(data);
        } else {
            adapter.addData(data);
        }
    }
}
