/*
 * Global switch and server IP plus a concurrent map of per-domain settings.
 */
package com.priberix.gadns.model

import androidx.annotation.Keep
import java.util.concurrent.ConcurrentHashMap

@Keep
data class DNSModel(
        var switch: String?,//全局开关
        var serverIp: String?,
        var domains: ConcurrentHashMap<String, DominModel>// key表示域名，比如baidu.com
)
