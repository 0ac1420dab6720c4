package com.df.framework.module.bean.ware

import com.df.framework.other.INoConfuse

data class OmsSapGroupItemVO(
    var titleWebDesc: String? = "",
    // 预览地址
    var imgUri: String? = "",
    var skuId: String? = "",
    var rfId: String? = "",
    var wareStatus: Int = 0,
    //店铺id
    var shopId: String = "",

    //skc当前总库存
    var stock: Int = 0,

    // 用于映射:选中数
    var selectedCount : Int = 0
) : INoConfuse {
    /**
     * Sold out when wareStatus is 1 or when stock is exactly zero.
     */
    val isSoldOut: Boolean
        get() = (wareStatus == 1) || stock == 0

}
