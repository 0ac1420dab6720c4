/*
 * Verification response holding a str value and its sign, parsed as a BasePo.
 */
package com.df.module.cms.bean.resp

import com.df.framework.network.http.BasePo

class VerifyRespInfo(
    var str: String,
    var sign: String,
) : BasePo()
