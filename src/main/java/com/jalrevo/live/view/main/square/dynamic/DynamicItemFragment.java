/*
 * Shows a paged, pull-to-refresh list of dynamic entries of one type, which is passed in as the
 * "type" argument. Refresh and load-more gestures call the model's getDataList with true or false.
 * The model answers through its Callback: onDataList replaces or appends the adapter's rows,
 * onEnableLoadMore switches paging on or off, and onRequestCompleted stops the spinners.
 * initWidgets creates the model and adapter, so it has to run before getData or any gesture.
 * Tapping a row routes to the detail screen with that row's meetId.
 */
package com.jalrevo.live.view.main.square.dynamic;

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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.xinghai.live.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DynamicItemFragment extends BaseFragment implements OnRefreshLoadMoreListener, DynamicItemModel.Callback {
    private View empty;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recycler;
    private DynamicItemAdapter adapter;

    private DynamicItemModel model;


    /**
     * The type goes into the fragment arguments, which survive recreation; initWidgets reads it
     * back under the same "type" key.
     */
    public static DynamicItemFragment newInstance(String type) {
        Bundle bundle = new Bundle();
        DynamicItemFragment fragment = new DynamicItemFragment();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void autoRefresh() {
        // Does nothing before initWidgets has built the views, or while a refresh is already
        // running, so a repeated call does not restart the request.
        if (refreshLayout == null || refreshLayout.isRefreshing()) return;
        // Jumps to the top first so the list shows its first page while that page reloads.
        recycler.scrollToPosition(0);
        refreshLayout.autoRefresh();
    }

    @Override
    public void initWidgets(View rootView) {
        super.initWidgets(rootView);
        refreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.refreshview);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        recycler = (RecyclerView) rootView.findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(adapter = new DynamicItemAdapter());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                Map<String, Object> map = new HashMap<>();
                // The position indexes the adapter's current rows; the cast holds because
                // onDataList only ever adds DynamicData lists.
                map.put("id", ((DynamicData) adapter.getData().get(position)).meetId);
                RouterUtil.route(ActivityType.dynamic_detail, map);
            }
        });
        // getArguments is only filled when the fragment was built through newInstance.
        String type = getArguments().getString("type");
        model = new DynamicItemModel(this, type);

        // The empty view is inflated once here but attached only in onDataList, so the "no
        // dynamics" message cannot appear before the first response.
        empty = LayoutInflater.from(getContext()).inflate(com.jalrevo.live.R.layout.view_empty, null);

        TextView msg = (TextView) empty.findViewById(com.jalrevo.chat.R.id.txt_tv);
        msg.setText("暂时没有动态");
    }

    @Override
    public void getData() {
        super.getData();
        // The first load passes true, which resets paging to the first page.
        model.getDataList(true);
    }

    @Override
    public void initData(Bundle argments) {
        super.initData(argments);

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
        // Both spinners are stopped because the callback does not say whether a refresh or a
        // load-more just ended.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public int requestLayoutId() {
        return com.jalrevo.live.R.layout.fragment_dynamic_item;
    }

    @Override
    public void onEnableLoadMore(boolean enableLoadMore) {
        this.refreshLayout.setEnableLoadMore(enableLoadMore);
    }

    @Override
    public void onDataList(List<DynamicData> data, boolean isFresh) {
        // The empty view is attached on the first delivered page only; after that the adapter
        // shows it whenever its data is empty.
        if (adapter.getEmptyView() == null)
            adapter.setEmptyView(empty);
        // When isFresh is true (refresh or first load), the new page replaces the list; when it is
        // false (load-more), it is appended.
        if (isFresh) {
            adapter.setNewData(data);
        } else {
            adapter.addData(data);
        }
    }
}
