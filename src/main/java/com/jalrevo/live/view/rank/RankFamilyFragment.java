/*
 * Shows a family ranking screen with four period tabs (day, week, month, overall), a
 * pull-to-refresh list, and a top-three header that RankFamilyModel fills. initWidgets wires up
 * the tabs and the refresh layout, then creates the model and requests the default period. The
 * model calls back onData with the entries after the top three, and calls finishRefresh when a
 * request completes. Tapping a tab goes through setIndex, which restyles the four tabs and asks
 * the model for that period; pull-to-refresh reloads whichever period the model last requested.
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

public class RankFamilyFragment extends BaseFragment implements View.OnClickListener, RankFamilyModel.Callback {

    private TextView dayTv, weekTv, monthTv, generalTv;
    /**
     * Selected tab position: 0 day, 1 week, 2 month, 3 overall. It starts at 0, which matches the
     * model's default day period.
     */
    private int index;
    private RankFamilyModel model;
    private SmartRefreshLayout refreshLayout;
    private FamilyAdapter adapter;

    public static RankFamilyFragment newInstance(){
        Bundle args = new Bundle();

        RankFamilyFragment fragment = new RankFamilyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int requestLayoutId() {
        return R.layout.fragment_rank_family;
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
        generalTv = rootView.findViewById(R.id.general_tv);
        generalTv.setOnClickListener(this);

        refreshLayout = rootView.findViewById(R.id.refresh_layout);
        // The model has no paging request, so load-more is turned off and only pull-down refresh
        // is used.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refetches the period the model last requested, which is not necessarily day.
                model.getData();
            }
        });

        RecyclerView familyRecycler = rootView.findViewById(R.id.family_recycler);
        familyRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is kept in a field so onData can replace its contents.
        familyRecycler.setAdapter(adapter = new FamilyAdapter());

        // The model looks up the three header views inside rootView, so it must be created after
        // the layout is inflated; the first getData loads the day ranking.
        model = new RankFamilyModel(this, rootView);
        model.getData();
    }

    @Override
    public void finishRefresh() {
        // Called by the model when a request completes, to stop the refresh indicator.
        refreshLayout.finishRefresh();
    }

    @Override
    public void onClick(View v) {
        // Maps each tab view to its position; ids that are not listed are ignored.
        switch (v.getId()){
            case R.id.month_tv:
                setIndex(2);
                break;
            case R.id.week_tv:
                setIndex(1);
                break;
            case R.id.day_tv:
                setIndex(0);
                break;
            case R.id.general_tv:
                setIndex(3);
                break;
        }
    }

    public void setIndex(int index){
        // Tapping the tab that is already selected does nothing, so no duplicate request is sent;
        // for example, with index 1, tapping week again returns here.
        if (this.index == index)
            return;
        this.index = index;
        // Each case gives the chosen tab blue text on the white rounded background, clears the
        // other three tabs, then requests that period. A value outside 0..3 updates index but
        // neither restyles nor fetches.
        switch (index){
            case 0://日
                dayTv.setTextColor(Color.parseColor("#0082D1"));
                weekTv.setTextColor(Color.parseColor("#ffffff"));
                monthTv.setTextColor(Color.parseColor("#ffffff"));
                generalTv.setTextColor(Color.parseColor("#ffffff"));

                dayTv.setBackgroundResource(R.drawable.bg_white_19dp);
                weekTv.setBackground(null);
                monthTv.setBackground(null);
                generalTv.setBackground(null);
                model.getData(RankFamilyModel.TYPE_DAY);
                break;
            case 1://周
                dayTv.setTextColor(Color.parseColor("#ffffff"));
                weekTv.setTextColor(Color.parseColor("#0082D1"));
                monthTv.setTextColor(Color.parseColor("#ffffff"));
                generalTv.setTextColor(Color.parseColor("#ffffff"));

                dayTv.setBackground(null);
                weekTv.setBackgroundResource(R.drawable.bg_white_19dp);
                monthTv.setBackground(null);
                generalTv.setBackground(null);
                model.getData(RankFamilyModel.TYPE_WEEK);
                break;
            case 2://月
                dayTv.setTextColor(Color.parseColor("#ffffff"));
                weekTv.setTextColor(Color.parseColor("#ffffff"));
                monthTv.setTextColor(Color.parseColor("#0082D1"));
                generalTv.setTextColor(Color.parseColor("#ffffff"));

                dayTv.setBackground(null);
                weekTv.setBackground(null);
                monthTv.setBackgroundResource(R.drawable.bg_white_19dp);
                generalTv.setBackground(null);
                model.getData(RankFamilyModel.TYPE_MONTH);
                break;
            case 3://总排行
                dayTv.setTextColor(Color.parseColor("#ffffff"));
                weekTv.setTextColor(Color.parseColor("#ffffff"));
                monthTv.setTextColor(Color.parseColor("#ffffff"));
                generalTv.setTextColor(Color.parseColor("#0082D1"));

                dayTv.setBackground(null);
                weekTv.setBackground(null);
                monthTv.setBackground(null);
                generalTv.setBackgroundResource(R.drawable.bg_white_19dp);
                model.getData(RankFamilyModel.TYPE_ALL);
                break;
        }


    }

    @Override
    public void onData(List<RankData> rankData) {
        // Receives only the entries ranked fourth and below; the first three go to the header
        // views held by the model.
        adapter.setNewData(rankData);
    }

}
