/*
 * Shows followed streamers in a two-column grid fed by FollowModel, refreshed only by pulling
 * because load-more is off. FollowModel delivers a flat list of section titles and entries through
 * onData. It then calls onHead with 0 for an empty list or 1 otherwise, which adds or removes a
 * header prompt. The model is created in initData, and getData both requests the list and inflates
 * the header and footer views that onHead relies on.
 */
package com.jalrevo.live.view.main.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.arouter.RouterUtil;
import com.jalrevo.common.base.BaseFragment;
import com.jalrevo.common.base.CommonEvent;
import com.jalrevo.common.base.EventType;
import com.jalrevo.live.view.main.home.adapter.HotAdapter;
import com.jalrevo.live.view.main.home.data.HotItemData;
import com.jalrevo.live.view.main.home.data.HotListData;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xinghai.live.R;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FollowFragment extends BaseFragment implements FollowModel.Callback {

    private SmartRefreshLayout refreshview;
    private HotAdapter adapter;
    private FollowModel model;

    private View headView;
    private View footerView;
    private TextView tv;
    private View logIv;
    private View rightIv;
    private TextView followTv;
    private TextView textTv;
    private int isFollow;

    @Override
    public int requestLayoutId() {
        return com.jalrevo.live.R.layout.fragment_follow;
    }

    @Override
    public void initWidgets(View rootView) {
        super.initWidgets(rootView);

        refreshview = rootView.findViewById(R.id.refreshview);
        refreshview.setEnableLoadMore(false);
        refreshview.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Re-fetches the whole list, since load-more is disabled and FollowModel has no
                // paging.
                model.getData();
            }
        });

        RecyclerView recyclerView = rootView.findViewById(R.id.recycler);
        GridLayoutManager manager = new GridLayoutManager(getContext(),2);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter = new HotAdapter());

        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (adapter == null){
                    return 1;
                }
                // Positions are shifted past the headers before indexing data; with one header,
                // position 3 maps to data index 2. Headers and anything beyond the data span both
                // columns.
                int headCount = ((BaseQuickAdapter) adapter).getHeaderLayoutCount();
                if (headCount > position){
                    return 2;
                }
                position -=  headCount;
                if (position >= adapter.getData().size()){
                    return 2;
                }
                // Null items fall through to a full-row span.
                HotItemData item = adapter.getData().get(position);
                // items of type 1 take a single column, everything else spans the row
                if (item != null && item.getItemType() == 1){
                    return 1;
                }
                return 2;

            }
        });
        adapter.setOnItemChildClickListener((adapter,view,position)->{
            int id = view.getId();
            // Only the section title's more button reacts; its detailType (0 online, 1 offline
            // from FollowModel) becomes the index route extra.
            if (id == com.jalrevo.live.R.id.tv_more) {
                HotItemData item = ((HotAdapter) adapter).getItem(position);
                Map<String,Object> map = new HashMap<>();
                map.put("index",item.detailType);
                RouterUtil.route(ActivityType.live_broadcast,map);
            }
        });
    }

    @Override
    public void getData() {
        super.getData();
        model.getData();
        // onHead uses headView and textTv created here, so it needs this call to have finished
        // first.
        initHeadAndFoot();
    }

    @Override
    public void initData(Bundle argments) {
        super.initData(argments);
        // getData and the refresh listener both dereference this model.
        model = new FollowModel(this);
    }

    @Override
    public void onData(List<HotItemData> followList) {
        // Always replaces the adapter data; FollowModel sends the full merged list each time.
        adapter.setNewData(followList);
    }

    @Override
    public void onRequestCompleted() {
        refreshview.finishRefresh();
    }

    public void initHeadAndFoot() {
        // Each call inflates new header and footer views and replaces the fields.
        headView = LayoutInflater.from(getContext()).inflate(com.jalrevo.live.R.layout.view_head_follow, null);

        View topView = rootView.findViewById(com.jalrevo.live.R.id.top_view);
        // ImmersionBar uses topView from the fragment layout as the status bar placeholder.
        ImmersionBar.with(this)
                .statusBarView(topView)
                .init();
        tv = headView.findViewById(com.jalrevo.live.R.id.tv);
        logIv = headView.findViewById(com.jalrevo.live.R.id.logo_iv);
        rightIv = headView.findViewById(com.jalrevo.live.R.id.right_iv);
        followTv = headView.findViewById(com.jalrevo.live.R.id.follow_tv);
        textTv = headView.findViewById(com.jalrevo.live.R.id.text_tv);
        headView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFollow != 0){
                    RouterUtil.route(ActivityType.live_broadcast);
                }
            }
        });

        footerView = LayoutInflater.from(getContext()).inflate(com.jalrevo.live.R.layout.view_footer_follow,null);
        footerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new CommonEvent(EventType.home_index,1));
            }
        });
    }

    @Override
    public void onHead(int isFollow, List<HotListData> followList) {

        // Stored for the header click handler, which routes only when this is nonzero.
        this.isFollow = isFollow;
        // The header count check keeps the prompt header from being added twice or removed when it
        // is absent.
        if (isFollow == 0 && adapter.getHeaderLayoutCount() == 0){
            adapter.addHeaderView(headView);
            textTv.setText("你还没有添加过关注哦，看看热门吧!");
            tv.setText("");
        }else if (isFollow > 0 && adapter.getHeaderLayoutCount() >0){
            adapter.removeHeaderView(headView);
        }
    }
}
