/*
 * Shows the child items of a combo ware as a vertical list with one inflated row per item. setData
 * rebuilds the list from scratch on every call. Each row's text is the ware name, then two spaces,
 * then the count formatted by the common_combo_child_count string resource. A null or empty list
 * hides the view entirely.
 */
package com.df.framework.views.garvovo

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.df.framework.R
import com.df.framework.module.bean.trade.cart.resp.RespCartWare
import app.databinding.ItemWareComboChildBinding

class ComboWareView : LinearLayoutCompat {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        orientation = VERTICAL
    }

    fun setData(dataList: List<RespCartWare.ComboSunItemResponse>?, storeSort: Int) {
        runCatching {
            // Old rows are cleared first, so calling setData again replaces the list instead of
            // adding to it.
            if (childCount > 0) {
                removeAllViews()
            }
            if (dataList.isNullOrEmpty()) {
                // A null or empty list leaves the view with no children and hidden, so it takes no
                // space.
                visibility = View.GONE
                return
            }
            visibility = View.VISIBLE
            for (detail in dataList) {
                // The third argument attaches each new row to this layout, so rows appear in list
                // order.
                val binding = ItemWareComboChildBinding.inflateWithAttach(LayoutInflater.from(context), this, true)
                val childStr = resources.getString(R.string.common_combo_child_count,detail.count)
                binding.tvComboChildName.text = "${detail.wareName}  $childStr"
            }
        }.onFailure {
            "ComboWareView exception :$it"
        }
    }
}
