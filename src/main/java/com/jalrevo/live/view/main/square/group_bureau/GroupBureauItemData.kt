package com.jalrevo.live.view.main.square.group_bureau

import com.jalrevo.common.data.UserProfile

/**
 * One row of the team list, parsed from the "list" array of the index response; any field may be
 * absent.
 */
class GroupBureauItemData {
    //局id
     val id:Long? = null
    //局标题
     val title:String? = null
    //已报名数量
     val joinNum:Int? = null
    //数量
     val allowJoinNum:Int? = null
    //局金额
     val cost:String? = null
    //局地址
     val address:String? = null
    //局介绍
     private val description:String? = null
    //局时间
     val startTime:String? = null
    //发布者
     val user:UserProfile? = null
    //状态
     val status:Int? = null
    //图片
     val image:String? = null
    //报名列表
     val joinList:ArrayList<UserProfile>? = null
}
