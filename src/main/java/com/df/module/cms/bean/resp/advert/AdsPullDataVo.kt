/*
 * Pulled ad data: an ad position id with a mutable, nullable list of its AdContentVo entries.
 */
package com.df.module.cms.bean.resp.advert

import com.df.framework.network.http.BasePo

data class AdsPullDataVo(
    val adPositionId: Long?,
    val adContentVos: MutableList<AdContentVo>?
) : BasePo()
