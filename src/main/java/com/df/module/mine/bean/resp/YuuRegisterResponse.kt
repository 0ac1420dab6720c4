/*
 * Holds the registration check result, with empty or false defaults.
 */
package com.df.module.mine.bean.resp

import com.df.framework.network.http.BasePo

data class YuuRegisterResponse(
    var returnCode: String? = "",
    var isRegistered: Boolean? = false,
    var returnDescription:String?=""
) : BasePo()
