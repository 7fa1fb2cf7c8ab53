/*
 * Shows the third home tab's live rooms in a two-column grid and pages through LiveFriendModel.
 * initData requests the first page. Pull-to-refresh asks for the first page again and load-more
 * asks for the next one, with a boolean telling the model which. The model's callbacks replace or
 * append adapter data, end both spinners, and switch load-more on or off.
 */
package com.jalrevo.live.view.main.home;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrevo.common.base.BaseFragment;
import com.jalrevo.live.utils.Utils;
import com.jalrevo.live.view.main.home.adapter.HotAdapter;
import com.jalrevo.live.view.main.home.data.HotItemData;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.xinghai.live.R;

import java.util.List;
import java.util.Random;

public class LiveFriendFragment extends BaseFragment implements OnRefreshLoadMoreListener, LiveFriendModel.Callback {


    private HotAdapter adapter;
    private LiveFriendModel model;

    private RecyclerView recycler;

    private SmartRefreshLayout refreshLayout;

    private Random mRandom;

    public static LiveFriendFragment newInstance() {
        Bundle bundle = new Bundle();
        LiveFriendFragment fragment = new LiveFriendFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @SuppressLint("NonConstantResourceId")
    @Override
    public void initWidgets(View view) {
        super.initWidgets(view);
        refreshLayout = view.findViewById(R.id.refreshview);
        recycler = view.findViewById(R.id.recycler);

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        adapter = new HotAdapter();
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(adapter);
        refreshLayout.setOnRefreshLoadMoreListener(this);
       // Uses the same span rule as the other home grid: headers, positions after the data and
       // items whose type is not 1 span both columns, while type 1 items take one column.
       layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int pos) {
                if (adapter == null) {
                    return 1;
                }
                int headerCount = adapter.getHeaderLayoutCount();
                //头部header
                if (headerCount > pos) {
                    return 2;
                }
                pos -= headerCount;
                if (pos >= adapter.getData().size()) {
                    return 2;
                }
                HotItemData data = (HotItemData) adapter.getData().get(pos);
                if (data!=null && data.getItemType() == 1) {
                    return 1;
                }
                return 2;
            }
        });

        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });



    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void autoRefresh() {
        // Does nothing while a refresh is running. Otherwise it scrolls to the top and starts the
        // refresh animation, which calls onRefresh through the listener set in initWidgets.
        if (refreshLayout != null && !refreshLayout.isRefreshing()) {
            recycler.scrollToPosition(0);
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void initData(Bundle argments) {
        super.initData(argments);

        // The callbacks use the adapter and refresh layout from initWidgets, so those must be set
        // before the model returns data.
        model = new LiveFriendModel(this);
        model.getData(true);

    }

    @Override
    public int requestLayoutId() {
        return com.jalrevo.live.R.layout.fragment_live_friend;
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
        // Ends both spinners, so this one method serves both refresh and load-more requests.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }


    @Override
    public void onData(List<HotItemData> data, boolean isFirst) {
        // A first-page result replaces the adapter's data and a later page is appended to it.
        // Unlike LiveCommonFragment, this fragment shows no empty view.
        if (isFirst) {
            adapter.setNewData(data);
        } else {
            adapter.addData(data);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onEnableLoadMore(boolean enable) {
        // The model's load-more switch is applied only when Utils.getChannel returns the one
        // channel name checked here. On any other channel, load-more keeps its current setting.
        if ("huawei".equals(Utils.getChannel(getContext()))) {
            refreshLayout.setEnableLoadMore(enable);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
