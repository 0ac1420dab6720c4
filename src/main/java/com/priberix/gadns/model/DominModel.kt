package com.priberix.gadns.model

import androidx.annotation.Keep
import java.util.concurrent.CopyOnWriteArrayList

// 单个域名Model
@Keep
data class DominModel(
        var switch: String,//域名开关
        var ips: CopyOnWriteArrayList<IpModel>,//IP列表
        var ttl: String//缓存时间
)
