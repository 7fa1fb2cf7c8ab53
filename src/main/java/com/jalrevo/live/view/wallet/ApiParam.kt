/*
 * Holds a trade's number, subject, total amount and description, all kept as strings.
 */
package com.jalrevo.live.view.wallet

data class ApiParam(
    val tradeNo: String,
    val subject: String,
    val totalAmount: String,
    val description: String
)
