/*
 * Shows one side's contribution list in a pull-to-refresh RecyclerView and drives paging through
 * PkContributionListModel, which reports back through its Callback methods. Pull-down asks the
 * model for the first page and pull-up asks for the next. Results either replace or extend the
 * adapter's data, and the end of any request stops both indicators. Arguments come from
 * newInstance, and initData builds the model and issues the first request.
 */
package com.jalrevo.live.view.room.dialog.pk;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrevo.common.base.BaseFragment;
import com.jalrevo.live.view.room.dialog.pk.data.PkContributionItemData;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.xinghai.live.R;

import java.util.List;

public class PkContributionListFragment extends BaseFragment implements PkContributionListModel.Callback {
    private SmartRefreshLayout refreshLayout;
    private PkContributionListAdapter adapter;
    private PkContributionListModel model;
    /**
     * Stays true until the first response arrives; the empty-view placeholder is attached only
     * then.
     */
    private boolean isFrist = true;

    public static PkContributionListFragment newInstance(String pkChannelId, long userId) {
        Bundle args = new Bundle();
        args.putString("pkChannelId", pkChannelId);
        args.putLong("userId", userId);
        PkContributionListFragment fragment = new PkContributionListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initWidgets(View rootView) {
        super.initWidgets(rootView);
        refreshLayout = rootView.findViewById(R.id.refreshview);
        // These handlers call the model that initData creates.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                model.getData(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                model.getData(true);
            }
        });

        RecyclerView recyclerView = rootView.findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter = new PkContributionListAdapter());
    }

    @Override
    public void initData(Bundle argments) {
        super.initData(argments);
        String pkChannelId = argments.getString("pkChannelId");
        long userId = argments.getLong("userId");
        model = new PkContributionListModel(pkChannelId, userId, this);
        // Loads the first page as a refresh, which replaces whatever the adapter holds.
        model.getData(true);
    }

    @Override
    public void onRequestCompleted() {
        // Both indicators are finished because the callback does not say which kind of request
        // ended.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void onEnableLoadMore(boolean enable) {
        refreshLayout.setEnableLoadMore(enable);
    }

    @Override
    public void getData(List<PkContributionItemData> list, boolean isRefresh) {
        // A refresh replaces the data even when the list is null. A later page is appended only
        // when it is non-null.
        if (isRefresh) {
            adapter.setNewData(list);
        } else if (list != null) {
            adapter.addData(list);
        }

        // Attaching the empty view only after the first response keeps the placeholder from
        // showing while the first page is still loading.
        if (isFrist) {
            View emptyView = LayoutInflater.from(getContext()).inflate(com.jalrevo.live.R.layout.view_empty, null);
            TextView tv = emptyView.findViewById(com.jalrevo.chat.R.id.txt_tv);
            tv.setText("暂时数据");
            adapter.setEmptyView(emptyView);
        }
        isFrist = false;
    }

    @Override
    public int requestLayoutId() {
        return com.jalrevo.live.R.layout.fragment_pk_contribution_list;
    }
}
