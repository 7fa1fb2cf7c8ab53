/*
 * Shows the user's block list in a pull-to-refresh list backed by BackListModel, which this
 * activity creates and hears back from through the model's Callback interface. Refresh and
 * load-more gestures ask the model for the first or the next page. The model reports back the
 * rows, whether more can load and when each request ends. Tapping an entry's remove button asks
 * the model to remove that user, and on success the row at the same position is dropped from the
 * adapter.
 */
package com.jalrevo.live.view.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.base.BaseActivity;
import com.jalrevo.common.data.UserProfile;
import com.jalrevo.live.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

@Route(path = "/activity/back_list")
public class BackListActivity extends BaseActivity implements OnRefreshLoadMoreListener, BackListModel.Callback {

    private BackListAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    private BackListModel model;
    private TextView backListTv;

    @Override
    public ActivityType getType() {
        return ActivityType.back_list;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_back_list);
        initTopBar(findViewById(com.xinghai.live.R.id.top_bar));
        initView();
        initData();
    }

    public final void initData() {
        model = new BackListModel(this);
        model.getData(true);
    }

    public final void initView() {
        refreshLayout = (SmartRefreshLayout)findViewById(com.xinghai.live.R.id.refreshview);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // Load-more stays off until the model reports a full first page through onEnableLoadMore.
        refreshLayout.setEnableLoadMore(false);

        RecyclerView recycler = (RecyclerView) findViewById(com.xinghai.live.R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BackListAdapter();
        recycler.setAdapter(adapter);

        backListTv = (TextView) findViewById(R.id.back_list_tv);

        // The empty view is handed to the adapter, which shows it instead of rows whenever its
        // data is empty.
        View empty = LayoutInflater.from(this).inflate(R.layout.view_empty, null);
        TextView txt_tv = empty.findViewById(com.jalrevo.chat.R.id.txt_tv);
        txt_tv.setText("你还没有黑名单");
        adapter.setEmptyView(empty);


        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped position travels with the removal request and comes back in
                // onRemoveBack, which removes the row at that index.
                UserProfile userProfile = (UserProfile) adapter.getData().get(position);
                model.removeBack(userProfile, position);
            }
        });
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
        // Both indicators are finished because the same callback ends refresh and load-more
        // requests alike.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onEnableLoadMore(boolean enableLoadMore) {
        refreshLayout.setEnableLoadMore(enableLoadMore);
    }

    @Override
    public void onList(List<UserProfile> list, boolean isRefresh) {
        // Visibility follows the rows shown once this page is applied, including those already in the adapter.
        if ((list == null || list.size() <= 0) && (isRefresh || adapter.getData().isEmpty())) {
            // For example, an empty load-more after earlier rows keeps the label shown, while an
            // empty refresh hides it even if rows were there before.
            backListTv.setVisibility(View.GONE);
        } else {
            backListTv.setVisibility(View.VISIBLE);
        }
        if (isRefresh) {
            // A refresh replaces the rows with this page, and a load-more appends it.
            adapter.setNewData(list);
        } else {
            adapter.addData(list);
        }
    }

    @Override
    public void onRemoveBack(int position) {
        adapter.remove(position);
    }
}
