/*
 * Screen for system notices, registered under the router path /activity/system. onCreate sets the
 * layout and top bar, builds the views, then creates a SystemModel and loads page one. Refresh and
 * load-more call model.getData, a confirmed clear calls model.delete, and the model reports back
 * through the Callback methods, which fill or empty the adapter and stop the refresh spinners.
 */
package com.jalrevo.live.view.notice;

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
import com.jalrevo.common.alert.IOSConfirmDialog;
import com.jalrevo.common.alert.OnConfirmDialogListener;
import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.arouter.RouterUtil;
import com.jalrevo.common.base.BaseActivity;
import com.jalrevo.common.utils.StringUtils;
import com.jalrevo.live.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/activity/system")
public class SystemActivity extends BaseActivity implements SystemModel.Callback {

    private SmartRefreshLayout refreshLayout;
    private SystemAdapter adapter;
    private SystemModel model;

    /**
     * Reports this screen's kind to BaseActivity as ActivityType.system.
     */
    @Override
    public ActivityType getType() {
        return ActivityType.system;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system);
        initTopBar(findViewById(com.xinghai.live.R.id.top_bar));
        // initView runs before initData so the adapter and refresh layout exist before the model
        // starts a request whose callbacks touch them.
        initView();
        initData();
    }

    public final void initData() {
        model = new SystemModel(this);
        model.getData(true);
    }

    public final void initView(){
        refreshLayout = findViewById(com.xinghai.live.R.id.refreshview);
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

        RecyclerView recycler = findViewById(com.xinghai.live.R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SystemAdapter();
        recycler.setAdapter(adapter);

        View emptyView = LayoutInflater.from(this).inflate(R.layout.view_empty, null);
        TextView txtTv = emptyView.findViewById(com.jalrevo.chat.R.id.txt_tv);
        txtTv.setText("暂时没有消息");
        adapter.setEmptyView(emptyView);

        // Taps route only when the notice carries a non-empty router, the same test SystemAdapter
        // uses to show the route row.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SystemData data = SystemActivity.this.adapter.getData().get(position);
                if (!StringUtils.isEmptyStr(data.router))
                    RouterUtil.route(data.router);
            }
        });

        findViewById(R.id.delete_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is sent to the server unless the confirm button's listener runs.
                new IOSConfirmDialog(SystemActivity.this)
                        .setTitle("温馨提醒")
                        .setConfirmText("确定")
                        .setContent("确定清空系统消息?")
                        .setConfirmListener(new OnConfirmDialogListener() {
                            @Override
                            public void onDialogClick(IOSConfirmDialog dialog) {
                                model.delete();
                            }
                        }).setCancelText("取消")
                        .show();
            }
        });
    }

    /**
     * Both spinners are finished because the model's completion callback does not say which kind
     * of request ended.
     */
    @Override
    public void onRequestCompleted() {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void onEnableLoadMore(boolean enable) {
        refreshLayout.setEnableLoadMore(enable);
    }

    /**
     * Parameter order here is isStart first, the reverse of InteractionModel.Callback.onData. A
     * refresh replaces the list and a load-more appends.
     */
    @Override
    public void onData(boolean isStart, List<SystemData> result) {
        if (isStart) {
            adapter.setNewData(result);
        } else {
            adapter.addData(result);
        }
    }

    /**
     * Called only after the clear request succeeds; the list is emptied locally rather than
     * reloaded, and the empty view then shows.
     */
    @Override
    public void onDelete() {
        adapter.setNewData(new ArrayList<SystemData>());
    }
}
