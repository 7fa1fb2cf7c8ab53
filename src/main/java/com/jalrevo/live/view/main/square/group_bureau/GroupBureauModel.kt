/*
 * Fetches pages of groups from TeamIndexAction, using the start offset and page size num held by
 * BaseRefreshModel. Each non-empty page goes to the callback together with the refresh flag.
 */
package com.jalrevo.live.view.main.square.group_bureau

import com.jalrevo.common.BaseRefreshModel
import com.jalrevo.http.api.callback.ApiCallback
import com.jalrevo.http.enums.BaseData
import com.jalrevo.live.api.team.TeamIndexAction
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 团列表
 */
class GroupBureauModel (
    callback: Callback,
    refreshView: SmartRefreshLayout
) : BaseRefreshModel(){

    /**
     * 回调
     */
    var callback: Callback?=callback
        private set

    init {
        setRefreshView(refreshView)
    }

    fun getData(isRefresh:Boolean){
        // A refresh restarts paging from offset 0; a load-more request reuses the current start.
        if (isRefresh) {
            start = 0
        }
        TeamIndexAction().enqune(start, num, object : ApiCallback() {
            override fun onSuccess(baseData: BaseData) {
                super.onSuccess(baseData)
                val groupBureauItemDatas = baseData.getListData(GroupBureauItemData::class.java, "list")
                // setEnableLoadMore gets the list before the null and empty checks, so it also
                // sees null and empty results.
                setEnableLoadMore(groupBureauItemDatas)
                if (groupBureauItemDatas != null) {
                    // Null or empty pages never reach onData, so a refresh that returns nothing
                    // leaves the old rows in place.
                    if (groupBureauItemDatas.isNotEmpty()) {
                        if (callback != null) {
                            callback?.onData(groupBureauItemDatas,isRefresh)
                        }
                    }
                }
            }

            // Hooked here rather than in onSuccess, so it runs even when an empty page skips the
            // callback.
            override fun onRequestCompleted() {
                super.onRequestCompleted()
                onBaseRequestCompleted()
            }
        })
    }


    /**
     * 回调
     */
    interface Callback{
        fun onData(data:List<GroupBureauItemData>, isRefresh:Boolean)
    }
}
