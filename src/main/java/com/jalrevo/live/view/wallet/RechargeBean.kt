package com.jalrevo.live.view.wallet

/**
 * 充值价格列表
 */
data class RechargeBean(val id: Int, val rmb: Int, val showBalance: Int, val realBalance: Int, val info: String, var isChecked: Boolean)
