/*
 * Shows activities in two tabs, ongoing and finished, backed by ActiveCenterModel. activeList
 * caches one list per tab: index 0 holds status 1 and index 1 holds status 2. The model's onData
 * callback fills the slot for the status it fetched, and processData pushes the selected tab's
 * slot into the adapter. initView runs before initData because initData selects the tab text view
 * and starts the first request. Pull-to-refresh reloads the selected tab, and tapping an item with
 * a target URL opens it in the web page.
 */
package com.jalrevo.live.view.notice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.arouter.RouterUtil;
import com.jalrevo.common.base.BaseActivity;
import com.jalrevo.common.utils.StringUtils;
import com.jalrevo.live.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/activity/active_center")
public class ActiveCenterActivity extends BaseActivity implements ActiveCenterModel.Callback {

    private ActiveCenterAdapter            adapter;
    private ActiveCenterModel              model;
    /**
     * True while the ongoing tab is selected. It picks both the cached slot to show and the status
     * sent on refresh.
     */
    private boolean                        isInProcess = true;
    private TextView                       tvInProcess;
    private TextView                       tvFinished;
    private RecyclerView                   rvActiveList;
    /**
     * Holds two entries after initData: slot 0 for status 1 and slot 1 for status 2. An empty list
     * marks a tab with nothing loaded yet.
     */
    private final List<List<ActiveCenterData>> activeList  = new ArrayList<>();
    private SmartRefreshLayout            refreshLayout;

    @Override
    public ActivityType getType() {
        return ActivityType.active_center;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_active_center);
        initTopBar(findViewById(com.xinghai.live.R.id.top_bar));
        model = new ActiveCenterModel(this);
        initView();
        initData();
    }

    public final void initData() {
        activeList.clear();
        // These placeholders keep the set calls in onData and the get calls in processData and the
        // tab click within range.
        activeList.add(Collections.emptyList());
        activeList.add(Collections.emptyList());
        tvInProcess.setSelected(true);
        isInProcess = true;
        // Only the ongoing tab is fetched up front; the finished tab loads on its first selection.
        model.getData(1);
    }

    public final void initView() {
        refreshLayout = findViewById(com.xinghai.live.R.id.refreshview);
        // Load-more starts off; the model may turn it on later through onEnableLoadMore.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refreshes only the visible tab, sending status 1 or 2.
                model.getData(isInProcess ? 1 : 2);
            }
        });
        tvInProcess = findViewById(R.id.tv_in_process);
        tvFinished = findViewById(R.id.tv_finished);
        tvInProcess.setOnClickListener(v -> {
            tvInProcess.setSelected(true);
            tvFinished.setSelected(false);
            isInProcess = true;
            // Shows the cached slot without a request. If that slot is still empty, the adapter
            // shows the empty view.
            processData();
        });
        tvFinished.setOnClickListener(v -> {
            tvInProcess.setSelected(false);
            tvFinished.setSelected(true);
            isInProcess = false;
            // Fetches only while the slot is empty. If the server returns an empty list, the slot
            // stays empty and each later selection of this tab requests again.
            if (activeList.get(1).isEmpty()) {
                model.getData(2);
            } else {
                processData();
            }
        });
        rvActiveList = findViewById(R.id.rv_active_list);
        rvActiveList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ActiveCenterAdapter();
        rvActiveList.setAdapter(adapter);
        View view = LayoutInflater.from(this).inflate(R.layout.view_empty, null);
        TextView tv = view.findViewById(com.jalrevo.chat.R.id.txt_tv);
        tv.setText("暂时没有活动");
        // Shown whenever the adapter's list is empty.
        adapter.setEmptyView(view);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter mAdapter, View view, int position) {
                // The adapter's current data is the selected tab's list, so the position indexes
                // that list.
                ActiveCenterData activeCenterData = adapter.getData().get(position);
                // Items without a target URL do nothing on tap.
                if(!StringUtils.isEmptyStr(activeCenterData.target_url)){
                    Map<String, Object> map = new HashMap<>();
                    map.put("url", activeCenterData.target_url);
                    RouterUtil.route(ActivityType.web, map);
                }
            }
        });
    }

    public final void processData() {
        if (isInProcess) {
            adapter.setNewData(activeList.get(0));
        } else {
            adapter.setNewData(activeList.get(1));
        }
    }

    @Override
    public void onRequestCompleted() {
        // Both are finished because the same callback ends either a refresh or a load-more.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void onEnableLoadMore(boolean enableLoadMore) {
        refreshLayout.setEnableLoadMore(enableLoadMore);
    }

    @Override
    public void onData(int status, List<ActiveCenterData> dataList) {
        // Any status other than 1 goes to slot 1. A late reply for the hidden tab is only cached,
        // because processData shows the slot of the tab selected now.
        if (status == 1) {
            activeList.set(0, dataList);
            processData();
        } else {
            activeList.set(1, dataList);
            processData();
        }
    }

    @Override
    public void onDelete() {
        // Clears only the displayed list; both cached slots keep their data.
        adapter.setNewData(new ArrayList<>());
    }

}
