package com.df.module.garvovo.view.adapter

import com.df.framework.module.bean.ware.OmsSapGroupItemVO
import com.df.framework.module.bean.ware.OmsSapGroupVOS
import com.df.framework.module.bean.ware.WareImgVO
import com.df.framework.other.INoConfuse

/**
 *@Description: 套装列表父bean
 */
data class ComboListItem(
    var type: Int, var groupPosition: Int = 0, var omsSapGroupVOS: OmsSapGroupVOS? = null,
    var warePosition: Int = 0, var omsSapGroupItemVO: OmsSapGroupItemVO? = null,
    var wareImgListNew: MutableList<WareImgVO>? = null,
    var currentSelectBannerIndex: Int = 0,
    var rfId: String? = ""
) : INoConfuse
