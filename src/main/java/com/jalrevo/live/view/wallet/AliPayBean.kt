/*
 * Holds one payment setup response: its type, trade fields, submit URL and app pay string.
 */
package com.jalrevo.live.view.wallet

data class AliPayBean(
    val type: String,
    val apiParam: ApiParam,
    val submitUrl: String,
    val appPayString: String
)
