/*
 * Shows one paged list of interaction notices, comments or likes, chosen by the type passed to
 * newInstance. initWidgets builds the refresh layout, adapter, empty view and click routing;
 * initData then creates an InteractionModel for the same type and loads the first page.
 * Pull-to-refresh and load-more both call model.getData, and the model answers through the
 * Callback methods here, which fill the adapter and stop the refresh spinners.
 */
package com.jalrevo.live.view.notice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrevo.common.arouter.RouterUtil;
import com.jalrevo.common.base.BaseFragment;
import com.jalrevo.common.utils.StringUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.xinghai.live.R;

import java.util.ArrayList;
import java.util.List;

public class InteractionFragment extends BaseFragment implements InteractionModel.Callback{
    public static String TYPE_COMMENT = "comment";
    public static String TYPE_ZAN = "zan";

    private SmartRefreshLayout refreshLayout;
    private InteractionAdapter adapter;
    private InteractionModel model;

    /**
     * The type travels in the arguments bundle under "type", which both initWidgets and initData
     * read back, so the fragment has to be created through this method.
     */
    public static InteractionFragment newInstance(String type) {
        Bundle bundle = new Bundle();
        InteractionFragment fragment = new InteractionFragment();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Empties the list, which makes the adapter show its empty view; it does nothing before
     * initWidgets has created the adapter.
     */
    public void clear() {
        if (adapter != null) {
            adapter.setNewData(new ArrayList<SystemData>());
        }
    }

    @Override
    public void initWidgets(View view) {
        super.initWidgets(view);

        refreshLayout = view.findViewById(R.id.refreshview);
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

        RecyclerView recycler = view.findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new InteractionAdapter(getArguments().getString("type"));
        recycler.setAdapter(adapter);

        View emptyView = LayoutInflater.from(getContext()).inflate(com.jalrevo.live.R.layout.view_empty, null);
        TextView txtTv = emptyView.findViewById(com.jalrevo.chat.R.id.txt_tv);
        txtTv.setText("暂时没有消息");
        adapter.setEmptyView(emptyView);

        // The listener's adapter parameter shadows the field, so the fragment's own adapter is
        // read; only notices with a non-empty router string navigate, and the rest ignore the tap.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SystemData data = InteractionFragment.this.adapter.getData().get(position);
                if (!StringUtils.isEmptyStr(data.router))
                    RouterUtil.route(data.router);
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        model = new InteractionModel(this, getArguments().getString("type"));
        model.getData(true);
    }

    @Override
    public int requestLayoutId() {
        return com.jalrevo.live.R.layout.fragment_intercation;
    }

    @Override
    public void onData(List<SystemData> result, boolean isStart) {
        // isStart true means page one of a refresh, so the list is replaced; otherwise the page is
        // appended after the rows already shown.
        if(isStart){
            adapter.setNewData(result);
        }else{
            adapter.addData(result);
        }
    }

    @Override
    public void onEnableLoadMore(boolean enable) {
        refreshLayout.setEnableLoadMore(enable);
    }

    /**
     * Both spinners are stopped because the model reports completion without saying whether the
     * request was a refresh or a load-more.
     */
    @Override
    public void onRequestCompleted() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
}
