/*
 * Lists same-city entries with pull-to-refresh and load-more. initWidgets wires a RecyclerView to
 * SameCityAdapter and registers this fragment as the refresh listener. getData creates the
 * SameCityModel, applies any sex filter stored earlier and fetches the first page. The model calls
 * back with pages, load-more availability and completion, which replace or extend the adapter data
 * and stop the spinners.
 */
package com.jalrevo.live.view.main.square.same_city;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrevo.common.base.BaseFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.xinghai.live.R;

import java.util.List;

public class SameCityFragment extends BaseFragment implements OnRefreshLoadMoreListener, SameCityModel.Callback {

    private SameCityAdapter adapter;
    private SameCityModel model;
    private SmartRefreshLayout refreshLayout;
    /**
     * Boxed so that null means no filter was chosen before the model existed; getData applies it
     * only when it is set.
     */
    private Integer sexIndex;

    @Override
    public void initWidgets(View root) {
        super.initWidgets(root);
        refreshLayout = root.findViewById(R.id.refreshview);
        RecyclerView recyclerView = root.findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter = new SameCityAdapter());
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    public void setSexIndex(int setSexIndex){
        sexIndex = setSexIndex;
        if (model != null) {
            model.setSexIndex(setSexIndex);
        }
        // Reloads from the first page once isLoaded is set, which needs getData to have created
        // model already.
        if(isLoaded)model.getData(true);
    }

    @Override
    public int requestLayoutId() {
        return com.jalrevo.live.R.layout.fragment_same_city;
    }

    @Override
    public void autoRefresh() {
        if (refreshLayout != null && !refreshLayout.isRefreshing()) {
            refreshLayout.autoRefresh();
        }
    }


    @Override
    public void getData() {
        super.getData();
        model = new SameCityModel(this);
        if (sexIndex != null) model.setSexIndex(sexIndex);
        model.getData(true);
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
    public void onEnableLoadMore(boolean enabled) {
        refreshLayout.setEnableLoadMore(enabled);
    }

    /**
     * Ends both the refresh and the load-more spinner, because the callback does not say which
     * kind of request finished.
     */
    @Override
    public void onRequestCompleted() {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    /**
     * isStart true replaces the rows, as on the first page or a refresh; false appends the next
     * page.
     */
    @Override
    public void onList(List<SameCityData> list, boolean isStart) {
        if (isStart) {
            adapter.setNewData(list);
        } else {
            adapter.addData(list);
        }
    }

}
