/*
 * Verification request parameters: seperateVendorId, userId and a Long regTimestamp, sent as an
 * ApiParam.
 */
package com.df.module.cms.bean.req

import com.df.framework.network.http.ApiParam

data class VerifyReqParams(
    var seperateVendorId: String,
    var userId: String,
    var regTimestamp: Long,
) : ApiParam()
