/*
 * Shows one contact list (follow, fans or friend, chosen by the "type" argument) as a list that
 * can be refreshed and paged. newInstance stores the type in the arguments. initWidgets wires
 * pull-to-refresh and load-more to the model and builds the adapter, and getData creates the
 * MailListModel and loads the first page. The model reports back through Callback: onData fills or
 * extends the adapter, onEnableLoadMore switches paging on or off, and onRequestCompleted stops
 * both indicators.
 */
package com.jalrevo.live.view.mail_list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrevo.common.base.BaseFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.xinghai.live.R;

import java.util.List;

/**
 * 关注、粉丝、好友
 */
public class MailListItemFragment extends BaseFragment implements MailListModel.Callback{
    private MailListModel model;
    private SmartRefreshLayout refreshview;
    private MailListAdapter adapter;
    /**
     * These type keys are shared with MailListModel and MailViewHolder, which compare them with
     * equals to choose the request and the follow button.
     */
    public static String TYPE_FOLLOW = "follow";
    public static String TYPE_FANS = "fans";
    public static String TYPE_FRIEND = "friend";

    /**
     * Use this instead of the constructor, so that initWidgets and getData find the "type"
     * argument; without it getArguments() returns null.
     */
    public static MailListItemFragment newInstance(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        MailListItemFragment fragment = new MailListItemFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int requestLayoutId() {
        return com.jalrevo.live.R.layout.fragment_mail_list;
    }

    @Override
    public void initWidgets(View rootView) {
        super.initWidgets(rootView);
        // 下拉刷新
        refreshview = (SmartRefreshLayout)rootView.findViewById(R.id.refreshview);
        // Load-more passes false, which keeps the model's paging offset so the next page is
        // appended. Refresh passes true, which resets it to the first page.
        refreshview.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                model.getData(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                model.getData(true);
            }
        });
        // 列表
        RecyclerView recyclerView = (RecyclerView)rootView.findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter = new MailListAdapter(getArguments().getString("type")));
        // 缺省页面
        View empty = LayoutInflater.from(getContext()).inflate(com.jalrevo.live.R.layout.view_empty, null);
        TextView titleTv = empty.findViewById(com.jalrevo.chat.R.id.txt_tv);
        titleTv.setText("暂无数据");
        adapter.setEmptyView(empty);
    }

    @Override
    public void getData() {
        super.getData();
        model = new MailListModel(this, getArguments().getString("type"));
        model.getData(true);
    }


    @Override
    public void onRequestCompleted() {
        // Both indicators are finished because the same callback ends either a refresh or a
        // load-more.
        refreshview.finishRefresh();
        refreshview.finishLoadMore();
    }

    @Override
    public void onEnableLoadMore(boolean state) {
        refreshview.setEnableLoadMore(state);
    }

    @Override
    public void onData(boolean isStart, List<MailData> data) {
        // A first-page result replaces the whole list. A later page is appended, and a null later
        // page is skipped.
        if (isStart){
            adapter.setNewData(data);
        }else {
            if (data != null){
                adapter.addData(data);
            }
        }
    }
}
