/*
 * Shows one user's posts as a paged list with pull-to-refresh and load-more. The user id travels
 * in the arguments. initData builds a UserInfoDynamicModel of type personal for that id and
 * requests the first page. Refresh and load-more gestures call the model. Its Callback methods
 * replace or append adapter data, toggle the end-of-list footer and stop the indicators. Tapping
 * an item routes to the detail screen with that item's meetId.
 */
package com.jalrevo.live.view.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.arouter.RouterUtil;
import com.jalrevo.common.base.BaseFragment;
import com.jalrevo.live.view.main.square.data.DynamicData;
import com.jalrevo.live.view.main.square.dynamic.DynamicItemAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.xinghai.live.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserInfoDynamicFragment extends BaseFragment implements OnRefreshLoadMoreListener, UserInfoDynamicModel.Callback {

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recycler;
    private DynamicItemAdapter adapter;
    private View empty;
    private TextView footerView;

    private UserInfoDynamicModel model;


    public static BaseFragment newInstance(long userId) {
        Bundle bundle = new Bundle();
        bundle.putLong("userId", userId);
        UserInfoDynamicFragment fragment = new UserInfoDynamicFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void autoRefresh() {
        // Does nothing while a refresh is already running. Otherwise it jumps to the top and
        // starts a refresh through the layout, which then calls onRefresh.
        if (refreshLayout != null && !refreshLayout.isRefreshing()) {
            recycler.scrollToPosition(0);
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public int requestLayoutId() {
        return com.jalrevo.live.R.layout.fragment_user_info_dynamic;
    }

    @Override
    public void initWidgets(View rootView) {
        super.initWidgets(rootView);
        refreshLayout = rootView.findViewById(R.id.refreshview);
        refreshLayout.setOnRefreshLoadMoreListener(this);

        recycler = rootView.findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(adapter = new DynamicItemAdapter());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter mAdapter, View view, int position) {
                Map<String,Object> map = new HashMap<>();
                // Passes the clicked item's meetId under the key id to the detail route.
                map.put("id", adapter.getData().get(position).meetId);
                RouterUtil.route(ActivityType.dynamic_detail,map);
            }
        });
        // Both views are inflated without a parent. The empty view is attached on the first data
        // callback, and the footer only when load-more turns off.
        empty = LayoutInflater.from(getContext()).inflate(com.jalrevo.live.R.layout.userinfo_view_empty, null);
        ((TextView) empty.findViewById(com.jalrevo.chat.R.id.txt_tv)).setText("暂时没有动态");
        footerView = (TextView) LayoutInflater.from(getContext()).inflate(com.jalrevo.live.R.layout.fragment_userinfo_dynamic_footer, null);
    }

    @Override
    public void initData(Bundle argments) {
        super.initData(argments);
        // Reads the id stored by newInstance; a missing key yields 0.
        long userId = getArguments().getLong("userId");
        model = new UserInfoDynamicModel(this, "personal", userId);
        model.getDataList(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        model.getDataList(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        model.getDataList(true);
    }


    @Override
    public void onRequestCompleted() {
        // Both are called because the same callback ends either a refresh or a load-more request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onEnableLoadMore(boolean enable) {
        refreshLayout.setEnableLoadMore(enable);
        if (enable) {
            // The footer count checks stop the footer from being added twice or removed when it is
            // absent. Its text is set only while it is shown.
            if (adapter.getFooterLayoutCount() == 1) {
                footerView.setText("");
                adapter.removeFooterView(footerView);
            }
        } else {
            if (adapter.getFooterLayoutCount() == 0) {
                footerView.setText("- 已经到底啦 -");
                adapter.addFooterView(footerView);
            }
        }
    }


    /**
     * 数据更新
     */
    @Override
    public void onDataList(List<DynamicData> data, boolean isRefresh) {
        // Set on the first response rather than in initWidgets, so the empty message cannot appear
        // before any data has loaded.
        if (adapter.getEmptyView() == null) {
            adapter.setEmptyView(empty);
        }
        // A refresh replaces the list; a later page is appended after the existing items.
        if (isRefresh) {
            adapter.setNewData(data);
        } else {
            adapter.addData(data);
        }
    }

    @Override
    public void onCount(int count) {
    }
}
