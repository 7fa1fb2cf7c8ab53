/*
 * Shows one ranking, charm or (for any other type) wealth, for a day, week or month period. It
 * builds the list and a RankCharmModel that fetches data, fills the top-three header itself and
 * passes ranks four onward back through onData; finishRefresh ends the pull-to-refresh after each
 * request. setIndex is the single place that switches period: it records the index, asks the model
 * for that period and restyles the three period tabs.
 */
package com.jalrevo.live.view.rank;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrevo.common.base.BaseFragment;
import com.jalrevo.live.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class RankCharmFragment extends BaseFragment implements View.OnClickListener, RankCharmModel.Callback {
    public static final String TYPE_CHARM = "charm";
    public static final String TYPE_WEALTH = "wealth";
    private TextView dayTv;
    private TextView weekTv;
    private TextView monthTv;
    private SmartRefreshLayout refreshLayout;
    private RankCharmModel model;
    /**
     * Accent colour for the selected period tab, set in initWidgets from the type.
     */
    private int selectColor = 0;
    /**
     * Starts at -1 so the first setIndex(0) is not skipped by its equality guard.
     */
    private int index = -1;
    private CharmAdapter adapter;


    /**
     * The fragment must be created here, because initWidgets reads "type" from the arguments
     * without a null check.
     */
    public static RankCharmFragment newInstance(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        RankCharmFragment rankCharmFragment = new RankCharmFragment();
        rankCharmFragment.setArguments(bundle);
        return rankCharmFragment;
    }

    @Override
    public void initWidgets(View rootView) {
        super.initWidgets(rootView);

        dayTv = rootView.findViewById(R.id.day_tv);
        dayTv.setOnClickListener(this);
        weekTv = rootView.findViewById(R.id.week_tv);
        weekTv.setOnClickListener(this);
        monthTv = rootView.findViewById(R.id.month_tv);
        monthTv.setOnClickListener(this);
        RecyclerView recyclerView = rootView.findViewById(R.id.item_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CharmAdapter();
        recyclerView.setAdapter(adapter);

        // Only TYPE_WEALTH swaps the header backgrounds; any other value keeps the layout's own.
        String type = getArguments().getString("type");
        if (TYPE_WEALTH.equals(type)) {
            View vTop = rootView.findViewById(R.id.top_title_view);
            View vTopMid = rootView.findViewById(R.id.top_mid_view);
            vTop.setBackgroundResource(R.drawable.bg_wealth_top);
            vTopMid.setBackgroundResource(R.drawable.bg_wealth);
        }

        // The model needs the root view to find and fill the three header slots, and this fragment
        // as its callback.
        model = new RankCharmModel(this, rootView, type);
        if (RankCharmFragment.TYPE_CHARM.equals(type)) {
            selectColor = Color.parseColor("#0082D1");
        } else {
            selectColor = Color.parseColor("#D19200");
        }

        refreshLayout = rootView.findViewById(R.id.refresh_layout);
        // Load-more is off: the model has no paging, and each response replaces the whole list.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The no-argument getData repeats the period last requested, so a refresh on the
                // week tab reloads the week.
                model.getData();
            }
        });
        model.getData();
        setIndex(0);
    }


    @Override
    public void finishRefresh() {
        refreshLayout.finishRefresh();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.day_tv:
                setIndex(0);
                break;
            case R.id.week_tv:
                setIndex(1);
                break;
            case R.id.month_tv:
                setIndex(2);
                break;
        }
    }

    public void setIndex(int i) {
        // Tapping the tab that is already selected does nothing, so it neither refetches nor
        // restyles.
        if (index == i) return;
        index = i;
        switch (i) {
            case 0:
                model.getData("day");
                // All three tabs are reset to white first and then the chosen one gets the accent,
                // so the tab selected before loses it, whichever it was.
                dayTv.setTextColor(Color.parseColor("#ffffff"));
                weekTv.setTextColor(Color.parseColor("#ffffff"));
                monthTv.setTextColor(Color.parseColor("#ffffff"));
                dayTv.setTextColor(selectColor);

                // Only the selected tab keeps the bg_white_19dp background; the other two are
                // cleared.
                dayTv.setBackgroundResource(R.drawable.bg_white_19dp);
                weekTv.setBackground(null);
                monthTv.setBackground(null);
                break;
            case 1:
                model.getData("week");
                dayTv.setTextColor(Color.parseColor("#ffffff"));
                weekTv.setTextColor(Color.parseColor("#ffffff"));
                monthTv.setTextColor(Color.parseColor("#ffffff"));
                weekTv.setTextColor(selectColor);

                dayTv.setBackground(null);
                weekTv.setBackgroundResource(R.drawable.bg_white_19dp);
                monthTv.setBackground(null);
                break;
            case 2:
                model.getData("month");
                dayTv.setTextColor(Color.parseColor("#ffffff"));
                weekTv.setTextColor(Color.parseColor("#ffffff"));
                monthTv.setTextColor(Color.parseColor("#ffffff"));
                monthTv.setTextColor(selectColor);

                dayTv.setBackground(null);
                weekTv.setBackground(null);
                monthTv.setBackgroundResource(R.drawable.bg_white_19dp);
                break;
        }
    }

    @Override
    public void onData(List<RankData> rankData) {
        // Receives ranks four onward; the model passes an empty list when three or fewer come
        // back.
        adapter.setNewData(rankData);
    }

    @Override
    public int requestLayoutId() {
        return R.layout.fragment_rank_charm;
    }
}
