/*
 * Holds a payment order response as nullable strings. `package` needs backticks because it is a
 * Kotlin keyword.
 */
package com.df.module.pay.bean.resp

import com.df.framework.network.http.BasePo

data class WeChatOrderBean(
    val appid: String?,
    val noncestr: String?,
    val `package`: String?,
    val partnerid: String?,
    val prepayid: String?,
    val sign: String?,
    val signType: String?,
    val timestamp: String?
): BasePo()
