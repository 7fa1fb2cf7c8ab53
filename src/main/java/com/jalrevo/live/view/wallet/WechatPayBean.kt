/*
 * Holds the fields of a WeChat payment request; package is backtick-quoted because it is a Kotlin
 * keyword.
 */
package com.jalrevo.live.view.wallet

data class WechatPayBean(val appId: String,
                         val nonceStr: String,
                         val `package`: String,
                         val partnerId: String,
                         val prepayId: String,
                         val timeStamp: String,
                         val sign: String,
                         val type: String)
