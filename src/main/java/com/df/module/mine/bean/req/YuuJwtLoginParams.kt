/*
 * Request parameters pairing a nullable phone number and area code with a nullable JWT.
 */
package com.df.module.mine.bean.req

import com.df.framework.network.http.ApiParam

data class YuuJwtLoginParams(
    var phone: String?,
    var areaCode: String?,
    var jwt: String?
) : ApiParam()
