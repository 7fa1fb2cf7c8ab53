/*
 * Shows a room's contribution ranking as a paged list with pull-to-refresh, and reports the totals
 * from each response to a host callback. newInstance puts the room id, type and jifen flag into
 * the arguments and keeps the callback on the instance. initWidgets wires the refresh layout and
 * the adapter. initData builds a ContributionModel from the arguments and asks for the first page.
 * The model answers through onData, which replaces or appends rows, and through
 * onRequestCompleted, which stops the spinners. The last response is kept so getTotalLuckyValue
 * can return its totals later.
 */
package com.jalrevo.live.view.room.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrevo.common.base.BaseFragment;
import com.jalrevo.live.R;
import com.jalrevo.live.view.room.adapter.ContrbutionAdapter;
import com.jalrevo.live.view.room.data.ContrbutionData;
import com.jalrevo.live.view.user.data.ContributionData;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ContributionFragment extends BaseFragment implements ContributionModel.Callback {

    private SmartRefreshLayout refreshLayout;

    private ContrbutionAdapter adapter;
    private ContributionModel model;
    private String type;
    private ContrbutionData contrbutionData;
    private Callback callback;
    public boolean isJifen;

    public static ContributionFragment newInstance(long roomId, String type, boolean isJifen, Callback callback) {
        Bundle bunlde = new Bundle();

        bunlde.putLong("roomId", roomId);
        bunlde.putString("type", type);
        bunlde.putBoolean("jifen", isJifen);
        ContributionFragment fragment = new ContributionFragment();
        fragment.setArguments(bunlde);
        // The callback lives only in a field, not in the Bundle, so a fragment the system
        // recreates from its arguments has none; onData therefore checks it for null.
        fragment.setCallback(callback);
        return fragment;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void initWidgets(View root) {
        super.initWidgets(root);

        refreshLayout = root.findViewById(R.id.refeshview);

        // Pull-down calls getData(true), which resets the model's offset to 0. Pull-up calls
        // getData(false), which continues from the running offset. Both need the model that
        // initData creates.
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

        RecyclerView recyclerView = root.findViewById(com.xinghai.live.R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter = new ContrbutionAdapter());

    }

    @Override
    public void initData(Bundle argments) {
        super.initData(argments);

        type = argments.getString("type");
        long roomId = argments.getLong("roomId");
        isJifen = argments.getBoolean("jifen");

        // The model keeps type, roomId and the jifen flag for every later page request; passing
        // true on the first load makes onData replace the list.
        model = new ContributionModel(type, roomId, isJifen, this);
        model.getData(true);
    }

    @Override
    public void onRequestCompleted() {
        // The model reports completion without saying which kind of request ran, so both the
        // refresh and the load-more indicators are finished.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onData(ContrbutionData contrbutionData, boolean isStart) {
        // Kept so getTotalLuckyValue can read the totals of the most recent page.
        this.contrbutionData = contrbutionData;
        List<ContributionData> list = contrbutionData.list;
        // A null list is treated as empty: a refresh then still clears the old rows, and a
        // load-more appends nothing.
        if (list == null) {
            list = new ArrayList<>();
        }

        if (isStart) {
            adapter.setNewData(list);
        } else {
            adapter.addData(list);
        }
        if (callback != null) {
            // Totals are sent after every page, load-more included, together with this fragment's
            // type so a host holding several of these fragments can tell which one reported.
            callback.totalLuckyValue(contrbutionData.luckTotal, contrbutionData.romanticTotal, type);
        }
    }

    @Override
    public int requestLayoutId() {
        return R.layout.fragment_contrbution;
    }

    public interface Callback {
        void totalLuckyValue(String luckTotal, String romanticTotal, String type);
    }

    public class TotalLucky {
        public String luckTotal;
        public String romanticTotal;
    }

    /**
     * Returns null until the first successful response; after that it returns a new holder
     * carrying the two total strings of the latest page.
     */
    public TotalLucky getTotalLuckyValue() {
        if (contrbutionData == null) {
            return null;
        }
        TotalLucky totalLucky = new TotalLucky();
        totalLucky.luckTotal = contrbutionData.luckTotal;
        totalLucky.romanticTotal = contrbutionData.romanticTotal;
        return totalLucky;
    }
}
