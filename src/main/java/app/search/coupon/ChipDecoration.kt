/*
 * Gives every chip in the selected-filter strip the same style, whatever the index: a right
 * divider line only, with the left and bottom lines turned off.
 */
package app.search.coupon

import android.content.Context
import style.ChipStyle
import style.ChipStyleBuilder
import divider.DividerItemDecoration

class ChipDecoration(context: Context) :
    DividerItemDecoration(context) {
    override fun getItemStyle(index: Int): ChipStyle {
        val builder: ChipStyleBuilder = ChipStyleBuilder()
            .setLeftLine(false, 0, 0f, 0f, 0f)
            .setRightLine(true, -0x1, 8f, 0f, 0f)
            .setBottomLine(false, 0, 0f, 0f, 0f)
        val style: ChipStyle = builder.build()
        return style
    }
}
