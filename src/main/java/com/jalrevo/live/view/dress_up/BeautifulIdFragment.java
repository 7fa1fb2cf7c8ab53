/*
 * Shows the user's custom display ids in a two-column grid with pull-to-refresh and lets each one
 * be worn or taken off. initWidgets wires the refresh layout, the adapter and the empty view.
 * getData loads the list through MyDiyIdAction and replaces the adapter contents. A tap on a row's
 * status button reaches wearBeautifulId, which sends the toggled state through WearDiyIdAction and
 * calls getData again on success. The refresh indicator is stopped in onRequestCompleted rather
 * than in onSuccess.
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
import com.jalrevo.live.api.dress_up.MyDiyIdAction;
import com.jalrevo.live.api.dress_up.WearDiyIdAction;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xinghai.live.R;

import java.util.List;

/**
 * @description 靓号
 */
public class BeautifulIdFragment extends BaseFragment {
    private SmartRefreshLayout refreshLayout;
    private BeautifullIdAdapter adapter;


    public static BeautifulIdFragment newInstance( ) {
        Bundle args = new Bundle();
        BeautifulIdFragment fragment = new BeautifulIdFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int requestLayoutId() {
        // Shares the car screen's layout, which must provide the refreshview and recycler ids used
        // below.
        return com.jalrevo.live.R.layout.fragment_car;
    }

    @Override
    public void initWidgets(View contentView) {
        super.initWidgets(contentView);
        refreshLayout = contentView.findViewById(R.id.refreshview);
        // Load-more is off because getData always fetches and replaces the complete list.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData();
            }
        });
        RecyclerView recycler = contentView.findViewById(R.id.recycler);
        recycler.setLayoutManager(new GridLayoutManager(getContext(),2));
        adapter = new BeautifullIdAdapter();
        recycler.setAdapter(adapter);
        // The adapter displays this view in place of rows while its data is empty.
        View emptyView = LayoutInflater.from(getContext()).inflate(com.jalrevo.live.R.layout.view_empty, null);
        ((TextView) emptyView.findViewById(com.jalrevo.chat.R.id.txt_tv)).setText("暂时没有装扮");
        adapter.setEmptyView(emptyView);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter mAdapter, View view, int position) {
                // Fired only for child views that BeautifullIdViewHolder registered, which is the
                // status button.
                wearBeautifulId(adapter.getData().get(position));
            }
        });
    }

    /**
     * The flag sent is the inverse of isUsed. With isUsed 1 it sends 0, and with 0 or any other
     * value it sends 1.
     */
    public final void wearBeautifulId(DressUpData item) {
        int wearNow=0;
        if(item.isUsed==1){
            wearNow=0;
        }else{
            wearNow=1;
        }
        new WearDiyIdAction().enqune(item.id, wearNow, new ApiCallback() {
            @Override
            public void onSuccess(BaseData data) {
                super.onSuccess(data);
                CustomedToast.success("操作成功");
                // Reloads the list after success so each row's worn state is taken from the server
                // rather than edited locally.
                getData();
            }
        });
    }


    @Override
    public void getData() {
        super.getData();
        new MyDiyIdAction().enqune(new ApiCallback() {
            @Override
            public void onSuccess(BaseData data) {
                super.onSuccess(data);
                List<DressUpData> listData = data.getListData(DressUpData.class);
                // A null result keeps the existing rows. An empty list replaces them and shows the
                // empty view.
                if(listData!=null){
                    adapter.setNewData(listData);
                }
            }

            @Override
            public void onRequestCompleted() {
                super.onRequestCompleted();
                // The completion callback stops the refresh indicator independently of whether
                // onSuccess ran.
                refreshLayout.finishRefresh();
            }
        });
    }
}
