/*
 * Shows a pull-to-refresh, load-more list of HotItemData fed by LiveNumberModel. Refresh and
 * load-more both call the model's getData, with true or false and a 0 argument, and the model
 * answers through onData, onEnableLoadMore and onRequestCompleted. The adapter is built in
 * initWidgets and the model in initData, which also installs an empty view linking back to the
 * main screen.
 */
package com.jalrevo.live.view.main.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.arouter.RouterUtil;
import com.jalrevo.common.base.BaseActivity;
import com.jalrevo.common.base.BaseFragment;
import com.jalrevo.common.base.CommonEvent;
import com.jalrevo.common.base.EventType;
import com.jalrevo.live.view.main.home.adapter.CloseLiveAdapter;
import com.jalrevo.live.view.main.home.data.HotItemData;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.xinghai.live.R;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CloseLiveFragment extends BaseFragment implements OnRefreshLoadMoreListener, LiveNumberModel.Callback {
    private SmartRefreshLayout refreshLayout;
    private LiveNumberModel model;
    private CloseLiveAdapter adapter;
    public static CloseLiveFragment newInstance(){
        Bundle args = new Bundle();
        CloseLiveFragment fragment = new CloseLiveFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public int requestLayoutId() {
        // Layout comes from com.jalrevo.live.R, while the widget ids below resolve through the
        // imported R class.
        return com.jalrevo.live.R.layout.fragment_run_live;
    }

    @Override
    public void initWidgets(View rootView) {
        super.initWidgets(rootView);

        refreshLayout = rootView.findViewById(R.id.refreshview);
        refreshLayout.setOnRefreshLoadMoreListener(this);

        RecyclerView recyclerView = rootView.findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter = new CloseLiveAdapter());
    }

    @Override
    public void initData(Bundle argments) {
        super.initData(argments);

        // Created here rather than in initWidgets, so the refresh callbacks rely on initData
        // having run.
        model = new LiveNumberModel(this);
        model.getData(true,0);
        View emptyView = LayoutInflater.from(getContext()).inflate(com.jalrevo.live.R.layout.view_live_empty,null);
        TextView textTv = emptyView.findViewById(com.jalrevo.live.R.id.text_tv);
        textTv.setText("去认识一些新主播吧");
        emptyView.findViewById(com.jalrevo.live.R.id.to_recommend_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The host activity is finished first; then main is routed with index 0, and a
                // home_index event carrying 1 is posted.
                BaseActivity context = ((BaseActivity) getContext());
                if (context != null ){
                    context.finish();
                }
                Map<String,Object> map= new HashMap<>();
                map.put("index",0);
                RouterUtil.route(ActivityType.main,map);
                EventBus.getDefault().post(new CommonEvent(EventType.home_index,1));
            }
        });
        // Requires the adapter created in initWidgets; the empty view shows while the adapter
        // holds no items.
        adapter.setEmptyView(emptyView);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        model.getData(false,0);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        model.getData(true,0);
    }

    @Override
    public void onRequestCompleted() {
        // The callback does not say which request ended, so both indicators are stopped.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onEnableLoadMore(boolean enable) {
        // The model decides whether more pages exist; this only toggles the load-more gesture.
        refreshLayout.setEnableLoadMore(enable);
    }

    @Override
    public void onData(List<HotItemData> itemDataList, boolean isReflash) {
        // true from a refresh replaces the list, and false from load-more appends the page.
        if (isReflash){
            adapter.setNewData(itemDataList);
        }else {
            adapter.addData(itemDataList);
        }
    }
}
