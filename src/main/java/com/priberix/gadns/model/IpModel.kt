/*
 * Pairs an IP with its weight; cost time defaults to DSCacheManager.ip_test_speed_max_overtime_rtt
 * when omitted.
 */
package com.priberix.gadns.model

import androidx.annotation.Keep
import com.priberix.gadns.DSCacheManager

@Keep
data class IpModel(
        var ip: String,//IP地址
        var weight: String,// 权重
        var costTime: Int = DSCacheManager.ip_test_speed_max_overtime_rtt//耗时
)
