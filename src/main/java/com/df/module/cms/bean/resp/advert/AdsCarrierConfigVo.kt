/*
 * One carrier config entry linking an adPosition, adCarrier and clientPage, all of them nullable.
 */
package com.df.module.cms.bean.resp.advert

import com.df.framework.other.INoConfuse

data class AdsCarrierConfigVo(
    val id: Long?,
    val adPosition: String?,
    val adCarrier: String?,
    val clientPage: String?
) : INoConfuse
