package com.df.module.address.views.dialog

import kotlin.jvm.functions.Function1
import com.df.framework.module.bean.address.PickUpStore

class StoreMatcher(private val query: String) : Function1<PickUpStore?, Boolean> {
    // True when the store's name or its address does not contain the query (case-insensitive).
    override fun invoke(data: PickUpStore?): Boolean {
        val name = data?.name
        // A null store gives false; a null name or address is skipped, so only a present field
        // lacking the query gives true.
        return (data != null && name != null && name.indexOf(query, 0, true) == -1) || (data != null && data.address.let {
            it != null && it.indexOf(query, 0, true) == -1
        })
    }
}
