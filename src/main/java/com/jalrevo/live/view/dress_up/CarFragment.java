/*
 * Shows a list of car items from MyCarAction in a two-column pull-to-refresh grid, and lets each
 * one be worn or taken off. Pulling down and every successful wear request both call getData,
 * which replaces the adapter's contents with the fetched list. A child click on a grid cell passes
 * that cell's item to wearCar. wearCar sends WearCarAction the opposite of the item's current worn
 * state. The adapter and refreshLayout fields are created in initWidgets and used by the later
 * callbacks, so getData needs initWidgets to have run first.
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
import com.jalrevo.live.api.dress_up.MyCarAction;
import com.jalrevo.live.api.dress_up.WearCarAction;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xinghai.live.R;

import java.util.List;

public class CarFragment extends BaseFragment {
    private CarAdapter adapter;
    private SmartRefreshLayout refreshLayout;

    public static CarFragment newInstance() {

        // The arguments bundle is empty; attaching it means the fragment made here has a non-null
        // arguments object.
        Bundle args = new Bundle();
        CarFragment fragment = new CarFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initWidgets(View view) {
        super.initWidgets(view);
        refreshLayout = view.findViewById(R.id.refreshview);
        // Only refresh is enabled, because getData asks for the whole list with no page argument.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData();
            }
        });
        RecyclerView recyclerView=view.findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),2));
        adapter=new CarAdapter();
        recyclerView.setAdapter(adapter);
        // The adapter shows this view whenever its data list is empty, for example after the
        // server returns zero items.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.view_empty,null);
        TextView tv = emptyView.findViewById(R.id.txt_tv);
        tv.setText("暂时没有装扮");
        adapter.setEmptyView(emptyView);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter mAdapter, View view, int position) {
                // position indexes the adapter's current list, so this is the item whose child
                // view was tapped; the child views that report here are the ones the item view
                // holder registers with addOnClickListener.
                wearCar(adapter.getData().get(position));
            }
        });

    }

    /**
     * 座驾佩戴
     */
    public void wearCar(DressUpData item) {
        // Toggles the worn flag: isUsed 1 sends status 0 to take the car off, and any other value,
        // such as 0, sends 1 to wear it.
        int status;
        if (item.isUsed == 1)
            status = 0;
        else
            status = 1;
        // Only success is handled: a toast, then a full reload, so the worn flags shown come from
        // the server rather than being flipped locally.
        new WearCarAction().enqune(item.id,status, new ApiCallback() {
            @Override
            public void onSuccess(BaseData data) {
                super.onSuccess(data);
                CustomedToast.success("操作成功");
                getData();
            }
        });
    }

    @Override
    public void getData() {
        super.getData();
        new MyCarAction().enqune(new ApiCallback() {
            @Override
            public void onSuccess(BaseData data) {
                super.onSuccess(data);
                List<DressUpData> listData = data.getListData(DressUpData.class);
                // A null list leaves the current grid untouched; an empty list replaces it and
                // brings up the empty view.
                if (listData != null) {
                    adapter.setNewData(listData);
                }
            }

            @Override
            public void onRequestCompleted() {
                super.onRequestCompleted();
                // Ends the pull-to-refresh animation in the completion hook instead of in
                // onSuccess, so a response without a usable list still closes it.
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public int requestLayoutId() {
        // The layout must contain the refreshview and recycler ids that initWidgets looks up.
        return R.layout.fragment_car;
    }
}
