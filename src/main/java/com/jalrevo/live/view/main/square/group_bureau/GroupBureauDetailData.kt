package com.jalrevo.live.view.main.square.group_bureau

import com.jalrevo.common.data.UserProfile

/**
 * Detail payload parsed from the team detail response; every field is nullable because any of them
 * may be missing from the data.
 */
class GroupBureauDetailData {
    //局id
    private val id:Long? = null
    //局标题
    val title:String? = null
    //局地址
    val address:String? = null
    //已报名数量
    val joinNum:Int? = null
    //数量
    val allowJoinNum:Int? = null
    //局金额
    val cost:String? = null
    //局介绍
    val description:String? = null
    //局时间
    val startTime:String? = null
    //发布者
    val user:UserProfile? = null
    //状态
    val status:Int? = null
    //介绍图
    val images:List<String>? = null
    //报名列表
    val joinList:ArrayList<UserProfile>? = null


    val joinUrl:String? = null
    //报名状态
    val joinStatus:Int? = null

}
