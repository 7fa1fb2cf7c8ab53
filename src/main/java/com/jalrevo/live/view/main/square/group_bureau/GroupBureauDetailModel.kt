/*
 * Loads one group's detail by id and hands it to the callback. getData shows the wait indicator,
 * then enqueues TeamDetailAction. On success it parses the payload into GroupBureauDetailData, and
 * it calls Callback.onData only when that parse gives a non-null object. This code overrides no
 * failure path, so a failed request never reaches onData.
 */
package com.jalrevo.live.view.main.square.group_bureau

import com.jalrevo.common.alert.IOSHudAlert
import com.jalrevo.http.api.callback.ApiCallback
import com.jalrevo.http.enums.BaseData
import com.jalrevo.live.api.team.TeamDetailAction

/**
 * 查看团详情
 */
class GroupBureauDetailModel(
    callback: Callback
) {

    /**
     * 回调
     */
    var callback: Callback?=callback
        private set

    /**
     * 获取数据
     */
    fun getData(id:Long){
        IOSHudAlert.getInstance().showWait(false,2000L)
        TeamDetailAction().enqune(id, object : ApiCallback() {
            override fun onSuccess(baseData: BaseData?) {
                super.onSuccess(baseData)
                val groupBureauDetailData = baseData?.getData(GroupBureauDetailData::class.java)
                if (groupBureauDetailData != null) {
                    if (callback != null) {
                        callback?.onData(groupBureauDetailData)
                    }
                }

            }
        })
    }

    /**
     * 回调
     */
    interface Callback{
        fun onData(data:GroupBureauDetailData)
    }


}
