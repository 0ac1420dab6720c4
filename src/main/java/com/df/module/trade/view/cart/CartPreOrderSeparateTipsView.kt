/*
 * Builds a view that inflates its tips layout into itself when it is created. The edit flag hides
 * the tips content while editing and shows it otherwise.
 */
package com.df.module.trade.view.cart

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import trade.databinding.CartPreOrderSeparateTipsBinding

class CartPreOrderSeparateTipsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {
    var binding: CartPreOrderSeparateTipsBinding? = null
    var edit: Boolean = false
        set(value) {
            field = value
            // The initial false does not run this setter, so the layout's own visibility applies
            // until edit is assigned. For example, edit = true sets tipsContent to GONE.
            binding?.tipsContent?.visibility = if (value) View.GONE else View.VISIBLE
        }

    init {
        // Passing true attaches the inflated layout as a child of this view.
        binding = CartPreOrderSeparateTipsBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
