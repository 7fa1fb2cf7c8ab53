package com.jalrevo.live.view.wallet

/**
 * 充值价格列表
 */
data class RechargeListBean(val dataList: List<RechargeBean>)
