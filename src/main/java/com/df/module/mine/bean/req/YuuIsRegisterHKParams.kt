/*
 * Request parameters holding one nullable phone number, the only field compared by data class
 * equality.
 */
package com.df.module.mine.bean.req

import com.df.framework.network.http.ApiParam

data class YuuIsRegisterHKParams(
    var phone: String?
) : ApiParam()
