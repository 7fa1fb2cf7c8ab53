/*
 * Loads paged DynamicData feeds for the video screen, either from the home endpoint or the
 * followed endpoint, and sends follow and like requests. Each outcome is reported through
 * Callback. The paging fields start and num come from BaseRefreshModel. A request with isStart set
 * resets start to 0 first. Every fetched item is built before setEnableLoadMore runs and before
 * onDataList receives the page.
 */
package com.jalrevo.live.view.main.video

import com.jalrevo.common.BaseRefreshModel
import com.jalrevo.common.toast.CustomedToast
import com.jalrevo.http.api.callback.ApiCallback
import com.jalrevo.http.enums.BaseData
import com.jalrevo.live.api.meet.MeetListAction
import com.jalrevo.live.api.meet.SetLikeAction
import com.jalrevo.live.api.user.FollowAction
import com.jalrevo.live.view.main.square.data.DynamicData

class VideoModel(private val callback: Callback) : BaseRefreshModel() {

    /**
     * When isStart is true, paging restarts at 0 and true is passed on as isRefresh. When it is
     * false, the current start is kept.
     */
    fun getVideoList(isStart: Boolean) {
        if (isStart) {
            start = 0
        }
        MeetListAction().enquneHome(start, num, object : ApiCallback() {
            override fun onSuccess(data: BaseData?) {
                super.onSuccess(data)
                if (data != null) {
                    // Reads the "list" array. If the data or the parsed list is null, onDataList
                    // is not called, but onRequestCompleted is still forwarded.
                    val listData = data.getListData(DynamicData::class.java, "list")
                    if (listData != null) {
                        for (dynamic in listData) {
                            // build runs on every item before the page reaches the callback.
                            dynamic.build()
                        }
                        setEnableLoadMore(listData)
                        callback.onDataList(listData, isStart)
                    }
                }
            }

            override fun onRequestCompleted() {
                super.onRequestCompleted()
                // Forwarded so the screen can finish its loading state once the list request
                // completes.
                callback.onRequestCompleted()
            }
        })
    }

    /**
     * Follows the same flow as getVideoList but uses the followed-feed endpoint. Both methods
     * share the same start field.
     */
    fun getFocusList(isStart: Boolean) {
        if (isStart) {
            start = 0
        }
        MeetListAction().enquneHomeFocus(start, num, object : ApiCallback() {
            override fun onSuccess(data: BaseData?) {
                super.onSuccess(data)
                if (data == null) {
                    return
                }
                val listData = data.getListData(DynamicData::class.java, "list")
                if (listData != null) {
                    for (dynamic in listData) {
                        dynamic.build()
                    }
                    setEnableLoadMore(listData)
                    callback.onDataList(listData, isStart)
                }
            }

            override fun onRequestCompleted() {
                super.onRequestCompleted()
                callback.onRequestCompleted()
            }
        })
    }

    fun focus(id: Long, status: Int, item: DynamicData) {
        // status is the current follow state. A status of 1 sends 0 (unfollow), and any other
        // value sends 1. For example, status 0 sends 1 and shows the follow-success toast.
        val followStatus = if (status == 1) 0 else 1
        FollowAction().enqune(id, followStatus, object : ApiCallback() {
            override fun onSuccess(baseData: BaseData) {
                super.onSuccess(baseData)
                callback.onFocusSuccess(item)
                // Branches on the original status so that the toast matches the request that was
                // sent.
                if (status == 1) {
                    CustomedToast.info("取消关注成功")
                } else {
                    CustomedToast.info("关注成功")
                }
            }
        })
    }

    fun like(id: Long, state: Int, item: DynamicData) {
        // state is sent unchanged. onLikeSuccess fires only when the response carries non-null
        // data.
        SetLikeAction().enqune(id, state, object : ApiCallback() {
            override fun onSuccess(data: BaseData?) {
                super.onSuccess(data)
                if (data != null) {
                    callback.onLikeSuccess(item)
                }
            }
        })
    }

    /**
     * onDataList receives each page, with isRefresh equal to the isStart of the request that
     * produced it.
     */
    interface Callback {
        fun onDataList(list: List<DynamicData>, isRefresh: Boolean)
        fun onFocusSuccess(item: DynamicData)
        fun onLikeSuccess(item: DynamicData)
        fun onRequestCompleted()
    }
}
