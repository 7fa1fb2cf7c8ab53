/*
 * Shows the paged group list with pull-to-refresh and load-more. initWidgets wires the refresh
 * layout to this fragment and attaches the adapter to the recycler. initData creates
 * GroupBureauModel with this fragment as its callback, and getData asks it for the first page.
 * Refresh gestures call the model with true and load-more gestures with false. The model answers
 * through onData, which replaces the rows on a refresh and appends them otherwise.
 */
package com.jalrevo.live.view.main.square.group_bureau

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jalrevo.common.base.BaseFragment
import com.jalrevo.live.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 团列表
 */
class GroupBureauFragment: BaseFragment(), OnRefreshLoadMoreListener, GroupBureauModel.Callback {

    /**
     * 数据
     */
    private var model: GroupBureauModel?=null

    /**
     * 适配器
     */
    private var adapter: GroupBureauAdapter = GroupBureauAdapter()


    override fun requestLayoutId(): Int {
        return R.layout.fragment_group_bureau
    }

    override fun initWidgets(v: View) {
        super.initWidgets(v)
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshview).setOnRefreshLoadMoreListener(this)
        requireView().findViewById<RecyclerView>(R.id.recycler).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recycler).adapter = adapter
    }

    override fun initData(args: Bundle?) {
        super.initData(args)
        // The model stays null until this runs, so the model?. calls in getData, onRefresh and
        // onLoadMore do nothing if they come earlier.
        model = GroupBureauModel(this,requireView().findViewById(R.id.refreshview))
    }

    override fun getData() {
        super.getData()
        model?.getData(true)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        model?.getData(true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        model?.getData(false)
    }

    /**
     * 完成回调
     * @param data
     * @param refresh
     */
    override fun onData(data: List<GroupBureauItemData>, refresh: Boolean) {
        // A refresh swaps all rows for the first page, which drops any rows loaded with load-more.
        if(refresh){
            adapter.setNewData(data)
        }else{
            // A load-more page is added after the existing rows.
            adapter.addData(data)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    companion object
}
