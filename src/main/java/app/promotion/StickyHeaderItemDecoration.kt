/*
 * Paints the title view of the first visible row on top of the list, so the title stays pinned at
 * the top padding while its row scrolls. The callback supplies the item count used to decide
 * whether the pinned header is pushed upward. Failures during drawing are logged instead of
 * thrown.
 */
package app.promotion

import android.graphics.Canvas
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.df.module.category.R

class StickyHeaderItemDecoration(
    val callback: StickyHeaderCallback
) : RecyclerView.ItemDecoration() {

    interface StickyHeaderCallback {
        fun getStickyItemCount(): Int
    }

    /**
     * Runs after the children are drawn, so the copied header covers the row underneath.
     */
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        runCatching {
            val layoutManager = parent.layoutManager as LinearLayoutManager
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            // runCatching is inline, so these returns exit onDrawOver and nothing is drawn.
            if (firstVisibleItemPosition < 0) return
            val firstViewHolder = parent.findViewHolderForLayoutPosition(firstVisibleItemPosition) ?: return
            val firstView = firstViewHolder.itemView ?: return
            val headerView = firstView.findViewById<View>(R.id.tv_promotion_name) ?: return
            val headerHeight = headerView.height

            // Shift the header up once the item's bottom edge moves above it
            var offset = 0
            if (firstVisibleItemPosition + 1 < callback.getStickyItemCount()) {
                val nextViewHolder = parent.findViewHolderForLayoutPosition(firstVisibleItemPosition) ?: return
                val nextView = nextViewHolder.itemView ?: return
                // With top -80, height 100 and header height 40, the bottom is at 20, so the
                // offset is 20 - 40 = -20 and the header moves up 20 px.
                if (nextView.top + nextView.height < headerHeight) {
                    offset = nextView.top + nextView.height - headerHeight
                }
            }
            drawHeader(c, parent, headerView, offset)
        }.onFailure {
            Log.e("StickyHeaderItemDecoration", "StickyHeaderItemDecoration onDrawOver exception:$it", it)
        }
    }

    fun drawHeader(c: Canvas, parent: RecyclerView, headerView: View, offset: Int) {
        // Saving and restoring keeps the translation from affecting later drawing on the canvas.
        c.save()
        // The header draws from the canvas origin, so it is shifted to the list's padding corner
        // plus the vertical offset.
        c.translate(parent.paddingLeft.toFloat(), parent.paddingTop.toFloat() + offset)
        headerView.draw(c)
        c.restore()
    }
}
