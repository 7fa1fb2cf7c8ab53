/*
 * Shows the user's background items in a two-column grid with pull-to-refresh and lets each one be
 * worn or taken off. initWidgets wires the refresh layout, the adapter and the empty view. getData
 * fetches the list through MyBackGroundAction and replaces the adapter contents. A tap on an
 * item's status button reaches wearBackground, which sends the toggled state through
 * WearBackgroundAction and calls getData again on success, so the labels follow the server's data.
 * The refresh indicator is stopped in onRequestCompleted, not in onSuccess.
 */
package com.jalrevo.live.view.dress_up;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrevo.common.base.BaseFragment;
import com.jalrevo.common.toast.CustomedToast;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.api.dress_up.MyBackGroundAction;
import com.jalrevo.live.api.dress_up.WearBackgroundAction;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xinghai.live.R;

import java.util.List;

public class BackgroundFragment extends BaseFragment {
    private SmartRefreshLayout refreshLayout;
    private BackgroundAdapter adapter;


    public static BackgroundFragment newInstance() {
        Bundle args = new Bundle();
        BackgroundFragment fragment = new BackgroundFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int requestLayoutId() {
        // Reuses the car screen's layout, so that layout must contain the refreshview and recycler
        // ids looked up below.
        return com.jalrevo.live.R.layout.fragment_car;
    }

    @Override
    public void initWidgets(View contentView) {
        super.initWidgets(contentView);
        refreshLayout = contentView.findViewById(R.id.refreshview);
        // Only pull-to-refresh is enabled, because getData sends no page parameter and replaces
        // the whole list each time.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData();
            }
        });
        RecyclerView recycler = contentView.findViewById(R.id.recycler);
        recycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
        adapter = new BackgroundAdapter();
        recycler.setAdapter(adapter);
        // The adapter shows this view whenever its data list is empty, for example after the
        // server returns an empty list.
        View emptyView = LayoutInflater.from(getContext()).inflate(com.jalrevo.live.R.layout.view_empty, null);
        ((TextView) emptyView.findViewById(com.jalrevo.chat.R.id.txt_tv)).setText("暂时没有装扮");
        adapter.setEmptyView(emptyView);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter mAdapter, View view, int position) {
                // Only child views that the holder registered with addOnClickListener trigger
                // this, so a tap on the status button toggles that row.
                wearBackground(adapter.getData().get(position));
            }
        });
    }

    /**
     * Sends the opposite of the item's isUsed state. An item with isUsed 1 is sent with wearNow 0
     * to take it off, and any other value, such as 0, is sent with wearNow 1 to wear it.
     */
    public void wearBackground(DressUpData item) {
        int wearNow = 0;
        if (item.isUsed == 1) {
            wearNow = 0;
        } else {
            wearNow = 1;
        }
        new WearBackgroundAction().enqune(item.id, wearNow, new ApiCallback() {
            @Override
            public void onSuccess(BaseData data) {
                super.onSuccess(data);
                CustomedToast.success("操作成功");
                // Refetches the full list instead of flipping isUsed locally, so the button labels
                // come from the server's current data.
                getData();
            }
        });
    }


    @Override
    public void getData() {
        super.getData();
        new MyBackGroundAction().enqune(new ApiCallback() {
            @Override
            public void onSuccess(BaseData data) {
                super.onSuccess(data);
                List<DressUpData> listData = data.getListData(DressUpData.class);
                // A null list leaves the current rows in place, while an empty list clears them
                // and brings up the empty view.
                if (listData != null) {
                    adapter.setNewData(listData);
                }
            }

            @Override
            public void onRequestCompleted() {
                super.onRequestCompleted();
                // Lives in the completion callback rather than onSuccess, so stopping the refresh
                // indicator does not depend on a successful response.
                refreshLayout.finishRefresh();
            }
        });
    }
}
