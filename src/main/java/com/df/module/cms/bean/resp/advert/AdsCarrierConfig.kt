/*
 * Response wrapper whose data field holds a possibly null list of carrier config entries.
 */
package com.df.module.cms.bean.resp.advert

import com.df.framework.network.http.BasePo

data class AdsCarrierConfig (
    val data:List<AdsCarrierConfigVo>?
): BasePo() {

}
