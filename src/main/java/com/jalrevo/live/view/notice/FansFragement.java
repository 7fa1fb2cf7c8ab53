/*
 * Lists fan notifications with pull-to-refresh and paging, backed by FansModel. initWidgets builds
 * the refresh layout, the list and the empty view, and initData creates the model and requests the
 * first page. A refresh asks the model to restart from the first page, while load-more continues
 * from the model's current offset. onData then replaces or appends the adapter's rows to match.
 */
package com.jalrevo.live.view.notice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrevo.common.base.BaseFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.xinghai.live.R;

import java.util.ArrayList;
import java.util.List;

public class FansFragement extends BaseFragment implements FansModel.Callback {
	
	private SmartRefreshLayout refreshview;
	private FansAdapter        adapter;
	private FansModel          model;
	
	@Override
	public int requestLayoutId() {
		return com.jalrevo.live.R.layout.fragment_fans;
	}
	
	@Override
	public void initWidgets(View v) {
		super.initWidgets(v);
		refreshview = (SmartRefreshLayout) v.findViewById(R.id.refreshview);
		refreshview.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
			@Override
			public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
				// Passing false keeps the model's current start offset; passing true resets it to
				// 0.
				model.getData(false);
			}
			
			@Override
			public void onRefresh(@NonNull RefreshLayout refreshLayout) {
				model.getData(true);
			}
		});
		refreshview = (SmartRefreshLayout) v.findViewById(R.id.refreshview);
		RecyclerView mRecycler = (RecyclerView) v.findViewById(R.id.recycler);
		mRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
		adapter = new FansAdapter();
		mRecycler.setAdapter(adapter);
		
		
		View view = LayoutInflater.from(getContext()).inflate(com.jalrevo.live.R.layout.view_empty, null);
		TextView tv = view.findViewById(com.jalrevo.chat.R.id.txt_tv);
		tv.setText("暂时没有消息");
		adapter.setEmptyView(view);
	}
	
	/**
	 * Empties the visible list without touching the model's paging offset. The null check covers
	 * calls made before initWidgets has created the adapter.
	 */
	public void clear() {
		if (adapter != null) {
			adapter.setNewData(new ArrayList<SystemData>());
		}
	}
	
	@Override
	public void initData(Bundle argments) {
		super.initData(argments);
		model = new FansModel(this);
		model.getData(true);
	}
	
	@Override
	public void onRequestCompleted() {
		// Both are finished because one callback ends either kind of request.
		refreshview.finishLoadMore();
		refreshview.finishRefresh();
	}
	
	@Override
	public void onEnableLoadMore(boolean enable) {
		refreshview.setEnableLoadMore(enable);
	}
	
	@Override
	public void onData(List<SystemData> dataList, boolean isStart) {
		// A first page replaces the rows; later pages are appended after the existing ones.
		if( isStart ) {
			adapter.setNewData(dataList);
		} else {
			adapter.addData(dataList);
		}
	}
	
	
}
