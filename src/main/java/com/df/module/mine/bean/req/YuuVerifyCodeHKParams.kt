/*
 * Request parameters pairing a nullable phone number and area code with a nullable code.
 */
package com.df.module.mine.bean.req

import com.df.framework.network.http.ApiParam

data class YuuVerifyCodeHKParams(
    var phone: String?,
    var areaCode: String?,
    var code: String?
) : ApiParam()
