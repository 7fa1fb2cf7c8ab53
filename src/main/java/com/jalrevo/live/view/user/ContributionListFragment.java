/*
 * Shows one page-by-page list of contribution entries for a user and period, with pull-to-refresh
 * and load-more. newInstance stores the period type and user id as arguments, getData builds a
 * ContributionListModel from them, and the model reports back through the Callback methods. A
 * refresh asks for the first page, load-more asks for the next one, and each reply either replaces
 * or extends the adapter's data. When a reply is empty, the adapter shows an empty view with a
 * short message.
 */
package com.jalrevo.live.view.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrevo.common.base.BaseFragment;
import com.jalrevo.common.view.UserHead;
import com.jalrevo.live.view.room.adapter.ContrbutionAdapter;
import com.jalrevo.live.view.user.data.ContributionData;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.xinghai.live.R;

import java.util.List;

public class ContributionListFragment extends BaseFragment implements ContributionListModel.Callback {

    /**
     * Period values passed to newInstance and forwarded unchanged to the model as the request
     * type.
     */
    public static String TYPE_ALL = "all";
    public static String TYPE_DAY = "day";
    public static String TYPE_WEEK = "week";
    public static String TYPE_MONTH = "month";

    /**
     * Matches the literal key "userId" that newInstance and getData use for the argument bundle.
     */
    public static String USER_ID = "userId";

    private SmartRefreshLayout refreshview;
    private ContrbutionAdapter adapter;

    private ContributionListModel model;

    private View view;
    private TextView tv;
    private TextView headerMoney;
    private UserHead userHead;

    /**
     * The keys "type" and "userId" written here must match the ones getData reads back; a fragment
     * made without this factory has no arguments, and getData would fail.
     */
    public static ContributionListFragment newInstance(String type, long userId) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putLong("userId", userId);
        ContributionListFragment contributionListFragment = new ContributionListFragment();
        contributionListFragment.setArguments(bundle);
        return contributionListFragment;
    }

    @Override
    public void initWidgets(View view) {
        super.initWidgets(view);

        refreshview = (SmartRefreshLayout) view.findViewById(R.id.refreshview);
        // Both handlers use model, which is only assigned in getData, so they rely on getData
        // having run before the user pulls.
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
        RecyclerView recycler = (RecyclerView) view.findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ContrbutionAdapter();
        recycler.setAdapter(adapter);

        View headView = LayoutInflater.from(getContext()).inflate(com.jalrevo.live.R.layout.fragment_contribution_header, null);
        initHead(headView);

        // Shown by the adapter only when isUseEmpty(true) was set in onData.
        this.view = LayoutInflater.from(getContext()).inflate(com.jalrevo.live.R.layout.view_empty, null);
        tv = (TextView) this.view.findViewById(com.jalrevo.chat.R.id.txt_tv);
        tv.setText("暂无数据");
        adapter.setEmptyView(this.view);

    }

    public final void initHead(View view){
        userHead = view.findViewById(R.id.user_head);
        headerMoney = view.findViewById(com.jalrevo.live.R.id.header_money);
    }

    @Override
    public void getData() {
        super.getData();
        // A new model is built on every call, so each call starts from the first page with fresh
        // paging state.
        model = new ContributionListModel(this, getArguments().getString("type"),getArguments().getLong("userId"));
        model.getData(true);
    }

    @Override
    public void onRequestCompleted() {
        // Both are finished because the model does not say which gesture started the request;
        // finishing one that is not running leaves the layout as it is.
        refreshview.finishRefresh();
        refreshview.finishLoadMore();
    }

    @Override
    public void onEnableLoadMore(boolean enable) {
        refreshview.setEnableLoadMore(enable);
    }

    @Override
    public void onData(boolean isFirstPage, List<ContributionData> list) {
        // A null list and a zero-size list both switch the empty view on.
        if (list != null && list.size() > 0) {
            adapter.isUseEmpty(false);
        } else {
            adapter.isUseEmpty(true);
        }
        // The first page replaces everything shown, and later pages are appended, so a refresh
        // clears rows left from earlier pages.
        if(isFirstPage){
            adapter.setNewData(list);
        }else {
            adapter.addData(list);
        }
    }

    @Override
    public int requestLayoutId() {
        return com.jalrevo.live.R.layout.fragment_contribution_list;
    }
}
