/*
 * Response model pairing a nullable Campaign, which readers must null-check, with the collected
 * stamp count, progress rate and voucher quantity, type and validity.
 */
package com.df.module.mine.bean.resp

import com.df.framework.network.http.BasePo

data class StampsDetailInfo(
    var campaign: Campaign?,
    var collectedStampQty: Int,
    var progressRate: Double,
    var voucherEffectType: Int,
    var voucherExpireTime: String,
    var voucherQty: Int,
    var voucherValidity: String
): BasePo()
