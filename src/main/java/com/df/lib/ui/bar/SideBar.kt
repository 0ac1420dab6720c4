/*
 * Draws a vertical letter index and reports the letter under the finger as it slides. The height
 * is split into equal cells, one per entry of indexList. A touch's y is mapped to a cell. When the
 * cell changes, the listener is told, the optional TextView shows the letter, and the cell is
 * drawn larger and darker. Lifting or cancelling clears the highlight, the pressed background and
 * the TextView.
 */
package com.df.lib.ui.bar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

class SideBar @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyle: Int = 0) : View(context, attrs, defStyle) {

    /**
     * The result is truncated toward zero by toInt.
     */
    fun dpToPx(context: Context, dpVal: Float): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpVal, context.resources.displayMetrics).toInt()
    }

    companion object {
        /**
         * Shared by all instances. It holds 27 entries, A to Z then '#'. Each view copies it into
         * indexList when it is built, so reassigning it only affects views created afterwards.
         */
        var INDEX_ARR = arrayOf('A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J',
                'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T',
                'U', 'V', 'W', 'X', 'Y', 'Z', '#')
    }

    private var indexList: List<Char>? = null
    private val paint = Paint()
    /**
     * -1 means no cell is highlighted.
     */
    private var selectedIndex = -1
    private var listener: OnTouchingLetterChangedListener? = null
    private var textView: TextView? = null

    /**
     * 13 dp in pixels, for example 39 px at density 3, used for every unselected letter.
     */
    private val textSizePx: Int

    init {
        textSizePx = dpToPx(this.context, 13f)
        initIndexList()
    }

    private fun initIndexList() {
        background = null
        indexList = INDEX_ARR.toList()
    }

    /**
     * Replaces the entries for both drawing and touch mapping, then redraws.
     */
    fun setIndexText(list: ArrayList<Char>?) {
        indexList = list
        invalidate()
    }

    fun setOnTouchingLetterChangedListener(onTouchingLetterChangedListener: OnTouchingLetterChangedListener) {
        this.listener = onTouchingLetterChangedListener
    }

    /**
     * Optional overlay that shows the current letter while a finger is down and is hidden on
     * release.
     */
    fun setTextView(mTextDialog: TextView?) {
        this.textView = mTextDialog
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val action = event.action
        val y = event.y
        val oldSelectedIndex = selectedIndex
        val listener = this.listener
        // The y position as a fraction of the height, times the entry count. Example: height 540,
        // 27 entries, y 110 gives 5.5, truncated to 5, which is 'F'. Because toInt truncates
        // toward zero, a y just above the top, between -20 and 0 here, still gives 0.
        val touchedIndex = (y / height * indexList!!.size).toInt()

        // Release or cancel only clears state; the listener is not called.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            background = null
            selectedIndex = -1
            invalidate()
            textView?.visibility = View.GONE
        } else {
            //设置按下时背景颜色
            setBackgroundColor(Color.parseColor("#F0F0F0"))
            //请求对应的数据
            if (oldSelectedIndex != touchedIndex && touchedIndex in 0 until indexList!!.size) {
                listener?.onLetterChanged(indexList!![touchedIndex])

                textView?.apply {
                    text = indexList!![touchedIndex].toString()
                    visibility = View.VISIBLE
                }
                selectedIndex = touchedIndex
                invalidate()
            }
        }
        // Consumes every event so the view keeps getting the rest of the gesture.
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val height = height
        val width = width
        // Integer division, for example 540 / 27 = 20 px per cell; any remainder is left blank at
        // the bottom.
        val singleHeight = height / indexList!!.size
        val textPXSize: Int = textSizePx
        for (i in indexList!!.indices) {
            // Every attribute is set again each pass because paint.reset() at the end of the loop
            // clears them.
            paint.color = Color.parseColor("#C3C3C3")
            paint.typeface = Typeface.MONOSPACE
            paint.isAntiAlias = true
            paint.isFakeBoldText = true
            paint.textSize = textPXSize.toFloat()

            //点中的索引颜色
            if (i == selectedIndex) {
                paint.color = Color.parseColor("#606060")
                // The selected letter grows by 10 px but never beyond the view width.
                if (textPXSize + 10 <= width) {
                    paint.textSize = (textPXSize + 10).toFloat()
                } else {
                    paint.textSize = width.toFloat()
                }
            }

            // Centers the glyph horizontally. The baseline is the cell middle plus half the text
            // height, so the text sits roughly centered in its cell.
            val xPos = width / 2 - paint.measureText(indexList!![i].toString()) / 2
            val yPos = (singleHeight * i + singleHeight / 2 + (paint.descent() - paint.ascent()) / 2)

            canvas.drawText(indexList!![i].toString(), xPos, yPos, paint)

            paint.reset()
        }
    }

    interface OnTouchingLetterChangedListener {
        fun onLetterChanged(letter: Char)
    }
}
