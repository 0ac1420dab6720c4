package com.df.framework.module.bean.ware

import com.df.framework.other.INoConfuse

data class OmsSapGroupVOS(
    var title: String? = "",
    var limit: Int = 0,
    var omsSapGroupItemVOList: List<OmsSapGroupItemVO>? = null
) : INoConfuse {
    /**
     * Sum of selectedCount over all items; 0 when the list is null or empty.
     */
    val groupSelectedCount: Int get() {
        var count = 0
        this.omsSapGroupItemVOList?.forEach {
            count += it?.selectedCount ?: 0
        }
        return count
    }
}
