/*
 * Holds a member's point details returned from the network layer.
 */
package com.df.module.mine.bean.resp

import com.df.framework.network.http.BasePo

data class YuuPointInfo(
    var anfieldMemberId: String?,
    var memberPointEquivalent: String?,
    var memberPointsAvailable: String?
) : BasePo()
