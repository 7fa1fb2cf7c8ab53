/*
 * Shows a two-column, pull-to-refresh grid of followed users, loaded through LiveNumberModel with
 * flag 1 on every request. initWidgets creates the views and the HotAdapter; initData then creates
 * the model, starts the first load and sets the empty view. The model's Callback methods replace
 * or append rows and stop the indicators. The empty view's button closes this screen and routes to
 * the main screen with index 1.
 */
package com.jalrevo.live.view.main.home;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.arouter.RouterUtil;
import com.jalrevo.common.base.BaseActivity;
import com.jalrevo.common.base.BaseFragment;
import com.jalrevo.common.base.CommonEvent;
import com.jalrevo.common.base.EventType;
import com.jalrevo.live.view.main.home.adapter.HotAdapter;
import com.jalrevo.live.view.main.home.data.HotItemData;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.xinghai.live.R;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RunLiveFragment extends BaseFragment implements OnRefreshLoadMoreListener, LiveNumberModel.Callback {

    private HotAdapter adapter;

    private LiveNumberModel model;

    private SmartRefreshLayout refreshLayout;

    /**
     * The arguments are an empty Bundle, and nothing in this class reads them.
     */
    public static RunLiveFragment newInstance() {
        Bundle args = new Bundle();
        RunLiveFragment fragment = new RunLiveFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int requestLayoutId() {
        return com.jalrevo.live.R.layout.fragment_run_live;
    }

    @Override
    public void initWidgets(View contentView) {
        super.initWidgets(contentView);
        refreshLayout = contentView.findViewById(R.id.refreshview);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        RecyclerView recyclerView = contentView.findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        adapter = new HotAdapter();
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData(Bundle arguments) {
        super.initData(arguments);
        model = new LiveNumberModel(this);
        // Every request from this screen passes flag 1.
        model.getData(true, 1);

        View view =
                LayoutInflater.from(getContext()).inflate(com.jalrevo.live.R.layout.view_live_empty, null);
        TextView textTv = view.findViewById(com.jalrevo.live.R.id.text_tv);
        textTv.setText("关注的人竟然不在直播");
        view
                .findViewById(com.jalrevo.live.R.id.to_recommend_iv)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Closes the hosting activity first, then routes to the main screen with
                        // index 1 and posts a home_index event carrying 1.
                        Activity activity = (BaseActivity) getContext();
                        if (activity != null) {
                            activity.finish();
                        }
                        Map<String, Object> params = new HashMap<>();
                        params.put("index", 1);
                        RouterUtil.route(ActivityType.main, params);
                        EventBus.getDefault().post(new CommonEvent(EventType.home_index, 1));

                    }
                });
        // Unlike NearbyFragment, this builds a new empty view on every initData call without
        // checking for an existing one.
        adapter.setEmptyView(view);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        model.getData(false, 1);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        model.getData(true, 1);
    }

    @Override
    public void onData(List<HotItemData> list, boolean init) {
        if (init) {
            adapter.setNewData(list);
        } else {
            adapter.addData(list);
        }
    }

    @Override
    public void onRequestCompleted() {
        // Both indicators stop because the callback does not say whether a refresh or a load-more
        // finished.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onEnableLoadMore(boolean enable) {
        refreshLayout.setEnableLoadMore(enable);
    }

}
