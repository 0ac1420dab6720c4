package com.df.framework.module.event.cms

import com.df.framework.module.event.BaseEvent

/**
 * Event with a type, an optional jump URL and a show or hide flag.
 */
class LoyaltyEvent(
    // 事件类型
    val type: Int,
    // 跳转地址
    val jumpUrl: String? = null,
    // true 显示 false 隐藏
    var isShow: Boolean = false
) : BaseEvent()
