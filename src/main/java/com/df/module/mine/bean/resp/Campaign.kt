/*
 * Response model for a campaign: non-null display texts, image URL, expiry time and task ID, plus
 * an integer voucher redemption threshold.
 */
package com.df.module.mine.bean.resp

import com.df.framework.other.INoConfuse

data class Campaign(
    var countdownDesc: String,
    var details: String,
    var expiredTime: String,
    var imageUrl: String,
    var name: String,
    var redeemVoucherThreshold: Int,
    var taskId: String,
    var termsAndConditions: String,
    var tips: String
): INoConfuse
