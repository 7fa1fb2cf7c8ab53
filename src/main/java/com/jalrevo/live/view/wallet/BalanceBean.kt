/*
 * Holds a balance as a number and as display text, plus two more text fields.
 */
package com.jalrevo.live.view.wallet

data class BalanceBean(
    val balance: Double,
    val balanceShow: String,
    val wechat: String,
    val tipType: String
)
