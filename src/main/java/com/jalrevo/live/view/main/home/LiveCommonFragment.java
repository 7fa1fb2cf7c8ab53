/*
 * Shows one tab of live rooms in a two-column grid, and picks its data source from the integer
 * live type that newInstance stores in its arguments. Follow and unfollow types go through
 * LiveNumberModel, which pages using a first-page flag and an online flag; any other type goes
 * through LiveCommonModel, which returns one whole list. Both models call back into this fragment,
 * which fills the HotAdapter, shows or hides the empty view and ends the SmartRefreshLayout
 * spinners. LiveCommonModel calls back synchronously inside getData, and the callbacks use the
 * views found in initWidgets, so those views must exist before initData runs.
 */
package com.jalrevo.live.view.main.home;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.arouter.RouterUtil;
import com.jalrevo.common.base.BaseFragment;
import com.jalrevo.live.view.main.home.adapter.HotAdapter;
import com.jalrevo.live.view.main.home.data.HotItemData;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.xinghai.live.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LiveCommonFragment extends BaseFragment implements OnRefreshLoadMoreListener, LiveCommonModel.Callback, LiveNumberModel.Callback {
    private static final String KEY_LIVE_TYPE = "live_type";

    private int liveType;
    private HotAdapter adapter;

    private RecyclerView recycler;
    private View viewEmpty;


    public static LiveCommonFragment newInstance(int liveType) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_LIVE_TYPE, liveType);
        LiveCommonFragment fragment = new LiveCommonFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * True for both follow-related types (1 and 2), which use the paged LiveNumberModel instead of
     * LiveCommonModel.
     */
    public final Boolean isFollow() {
        return liveType == LiveCommonModel.LiveType.FOLLOW.type || liveType == LiveCommonModel.LiveType.UNFOLLOW.type;
    }

    /**
     * Online flag sent to LiveNumberModel: 1 for the follow type and 0 otherwise. For example,
     * live type 2 counts as a follow type but sends 0.
     */
    public final int onlineFlag() {
        return liveType == LiveCommonModel.LiveType.FOLLOW.type ? 1 : 0;
    }

    private SmartRefreshLayout refreshLayout;
    private LiveNumberModel followModel;
    private LiveCommonModel model;

    @Override
    public void initWidgets(View view) {
        super.initWidgets(view);
        refreshLayout = view.findViewById(R.id.refreshview);

        recycler = view.findViewById(R.id.recycler);
        viewEmpty = view.findViewById(com.jalrevo.live.R.id.view_empty);

        adapter = new HotAdapter();
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(adapter = new HotAdapter());
        // Headers, positions past the data such as footers, and items whose type is not 1 span
        // both columns. Items of type 1 take one column, so they sit side by side in pairs. With
        // one header, adapter position 3 maps to data index 2.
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
                HotItemData data = adapter.getData().get(pos);
                if (data != null && data.getItemType() == 1) {
                    return 1;
                }
                return 2;
            }
        });
        // Only the child view tv_more reacts: it opens the live broadcast page and passes the
        // tapped item's detailType under the key "index".
        adapter.setOnItemChildClickListener((adapter, view1, position) -> {
            if (view1.getId() == com.jalrevo.live.R.id.tv_more) {
                HotItemData data = ((HotAdapter) adapter).getItem(position);
                Map<String, Object> extras = new HashMap<>();
                extras.put("index", data.detailType);
                RouterUtil.route(ActivityType.live_broadcast, extras);
            }
        });

        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(adapter);
        refreshLayout.setOnRefreshLoadMoreListener(this);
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
        // layout's refresh animation, which makes the listener set in initWidgets call onRefresh.
        if (refreshLayout != null && !refreshLayout.isRefreshing()) {
            recycler.scrollToPosition(0);
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void initData(Bundle argments) {
        super.initData(argments);

        model = new LiveCommonModel(this);
        followModel = new LiveNumberModel(this);

        // Falls back to the follow type when the argument is missing, so a fragment built without
        // newInstance loads followed rooms.
        liveType = argments.getInt(KEY_LIVE_TYPE, LiveCommonModel.LiveType.FOLLOW.type);
        if (isFollow()) {
            followModel.getData(true, onlineFlag());
        } else {
            model.getData(liveType);
        }
    }

    @Override
    public int requestLayoutId() {
        return com.jalrevo.live.R.layout.fragment_hot;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

        // Only follow types page, so for other types a load-more gesture requests nothing.
        if (isFollow()) {
            followModel.getData(false, onlineFlag());
        }

    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

        // For follow types a refresh restarts from the first page; for other types it reloads the
        // whole list.
        if (isFollow()) {
            followModel.getData(true, onlineFlag());
        } else {
            model.getData(liveType);
        }

    }

    @Override
    public void onData(List<HotItemData> list) {
        // Handles the LiveCommonModel result. A null or empty list shows the empty view, hides the
        // grid and clears the adapter; a non-empty list replaces the data. Both spinners end here
        // because this model has no separate completion callback.
        if (list == null || list.isEmpty()) {
            viewEmpty.setVisibility(View.VISIBLE);
            recycler.setVisibility(View.GONE);
            adapter.setNewData(new ArrayList<>());
        } else {
            viewEmpty.setVisibility(View.GONE);
            recycler.setVisibility(View.VISIBLE);
            adapter.setNewData(list);
        }
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void onEnableLoadMore(boolean enable) {
        refreshLayout.setEnableLoadMore(enable);
    }

    @Override
    public void onData(List<HotItemData> list, boolean firstPage) {

        // Handles a paged result. The first page replaces the data, or shows the empty view when
        // it has no items; later pages are appended. onRequestCompleted ends the spinners, not
        // this method.
        if (firstPage) {
            if (list == null || list.isEmpty()) {
                viewEmpty.setVisibility(View.VISIBLE);
                adapter.setNewData(new ArrayList<>());
            } else {
                viewEmpty.setVisibility(View.GONE);
                adapter.setNewData(list);
            }
        } else {
            adapter.addData(list);
        }
    }

    @Override
    public void onRequestCompleted() {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
