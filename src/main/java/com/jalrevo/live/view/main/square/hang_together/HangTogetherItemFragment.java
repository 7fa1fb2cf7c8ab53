/*
 * Shows the entries of one category as a vertical list with pull-to-refresh and load-more. The
 * category id comes from the fragment arguments and goes into a HangTogetherModel created in
 * initWidgets. Refresh and load-more gestures call model.getData with true or false. The model
 * reports back through onData, onEnableLoadMore and onRequestCompleted, which update the adapter
 * and the refresh layout. Tapping a row opens that user's profile.
 */
package com.jalrevo.live.view.main.square.hang_together;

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
import com.jalrevo.live.view.main.square.hang_together.adapter.HangTogetherItemAdapter;
import com.jalrevo.live.view.main.square.hang_together.data.HangTogetherItemData;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.xinghai.live.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HangTogetherItemFragment extends BaseFragment implements HangTogetherModel.Callback,
        OnRefreshLoadMoreListener {
    private HangTogetherModel model;
    private HangTogetherItemAdapter adapter;
    private RecyclerView recycler;
    private SmartRefreshLayout refreshview;

    /**
     * The id goes into the arguments Bundle, which Android restores when it recreates the
     * fragment. initWidgets reads it from there.
     */
    public static HangTogetherItemFragment newInstance(long id) {
        Bundle bundle = new Bundle();
        HangTogetherItemFragment fragment = new HangTogetherItemFragment();
        bundle.putLong("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void autoRefresh() {
        // Does nothing before the view exists or while a refresh is already running, so repeated
        // triggers cannot stack.
        if (refreshview == null || refreshview.isRefreshing()) return;
        // Scrolling to the top first makes the refresh header visible.
        recycler.scrollToPosition(0);
        refreshview.autoRefresh();
    }

    @Override
    public void initWidgets(View rootView) {
        super.initWidgets(rootView);
        refreshview = rootView.findViewById(R.id.refreshview);
        refreshview.setOnRefreshLoadMoreListener(this);

        recycler = rootView.findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(adapter = new HangTogetherItemAdapter());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HangTogetherItemData hangTogetherItemData = HangTogetherItemFragment.this.adapter.getData().get(position);
                Map<String, Object> map = new HashMap<>();
                // The profile screen receives the row's user id under the key "userId".
                map.put("userId", hangTogetherItemData.user.userId);
                RouterUtil.route(ActivityType.user_info, map);
            }
        });
        // The model is created here, so getData, onRefresh and onLoadMore need initWidgets to have
        // run first. getArguments relies on the fragment having been built with newInstance.
        model = new HangTogetherModel(this, getArguments().getLong("id"));

        // The empty view appears only when the adapter holds no rows.
        View emptyView = LayoutInflater.from(getContext()).inflate(com.jalrevo.live.R.layout.view_empty, null);
        TextView textTv = emptyView.findViewById(com.jalrevo.chat.R.id.txt_tv);
        textTv.setText("暂时没有一起玩");
        adapter.setEmptyView(emptyView);
    }

    public void setSexIndex(int setSexIndex) {
        if (model != null) {
            // The value is stored even before loading, so the first request already uses it.
            model.setSexIndex(setSexIndex);
        }
        // Once isLoaded is set, the list reloads from the first page so it reflects the new
        // filter.
        if (isLoaded) {
            model.getData(true);
        }
    }

    @Override
    public void getData() {
        super.getData();
        model.getData(true);
    }

    @Override
    public int requestLayoutId() {
        return com.jalrevo.live.R.layout.fragment_hang_together_item;
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // false keeps the current offset and appends the next page.
        model.getData(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        model.getData(true);
    }

    @Override
    public void onRequestCompleted() {
        // Both animations are stopped because one completion callback serves both refresh and
        // load-more.
        refreshview.finishLoadMore();
        refreshview.finishRefresh();
    }

    @Override
    public void onEnableLoadMore(boolean enableLoadMore) {
        refreshview.setEnableLoadMore(enableLoadMore);
    }

    @Override
    public void onData(List<HangTogetherItemData> list, boolean isStart) {
        // A start request replaces the rows, and a load-more request appends to them.
        if (isStart) {
            adapter.setNewData(list);
        } else {
            adapter.addData(list);
        }
    }
}
