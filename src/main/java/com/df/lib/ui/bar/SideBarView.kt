/*
 * Draws a vertical index of string entries, styled from XML attributes, with a filled circle
 * behind the touched entry. Rows are itemHeight tall and start half an itemSpacing from the top.
 * setLetters also sets the layout height to fit the rows. Touches map y to a row. New in-range
 * rows are reported to OnSideBarListener with the letter and a y in parent coordinates, and touch
 * start and end are reported separately. All sizes come from initAttributes, so it must run before
 * the paints are made and the view is measured.
 */
package com.df.lib.ui.bar

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import com.df.lib.ui.R
import kotlin.math.abs

/**
 * side bar view.
 */
class SideBarView : View {

    /**
     * 普通状态下的字体颜色。
     */
    @ColorInt
    private var textColor = 0

    /**
     * 选中状态下的字体颜色。
     */
    @ColorInt
    private var pressedTextColor = 0

    /**
     * 选中状态下字体的背景。
     */
    @ColorInt
    private var pressedBgColor = 0

    /**
     * 单个text的高度。
     */
    @Dimension
    private var itemHeight = 0

    /**
     * 单个text的padding。
     */
    @Dimension
    private var itemSpacing = 10

    /**
     * 单个text的字体大小。
     */
    @Dimension
    private var textSize = 0

    /**
     * 索引列表。
     */
    private var letters: List<String> = mutableListOf()

    /**
     * view的宽度。
     */
    @Dimension
    private var viewWidth = 0

    /**
     * view的高度。
     */
    @Dimension
    private var viewHeight = 0

    /**
     * 第一个字符的起始y值。
     */
    @Dimension
    private var startY = 0f

    /**
     * Text字体画笔。
     */
    private var textPaint: Paint? = null

    /**
     * 背景画笔。
     */
    private var circlePaint: Paint? = null

    /**
     * 触发点的角标。
     */
    private var selectedPosition = -1

    /**
     * 滑动监听。
     */
    private var onSideBarListener: OnSideBarListener? = null

    /**
     * This constructor reads the default attributes and creates paints, like the constructor
     * below.
     */
    constructor(context: Context?) : super(context, null) {
        // With a null context no attributes are read, and the fields keep their initial values:
        // itemSpacing 10 and every other size and color 0.
        if (context != null) initAttributes(context, null)
        initPaints()
    }

    @JvmOverloads
    constructor(
            context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        initAttributes(context, attrs)
        initPaints()
    }

    /**
     * Callers pass only indices inside letters. The reported y adds this.y, the view's top in its
     * parent, so a listener can place a popup beside the row. Example: startY 2.5, itemHeight 15,
     * position 2, this.y 100 gives 2.5 + 30 - 7 + 100 = 125.5.
     */
    private fun setSelectPosition(position: Int) {
        selectedPosition = position
        val y = startY + itemHeight * position - itemHeight / 2 + this.y
        onSideBarListener?.onLetterSelected(
                this,
                selectedPosition,
                y,
                letters[selectedPosition]
        )
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        // Defaults are a gray pressed text, a transparent pressed background, black text, 5 px
        // spacing and 10 px text. itemHeight is the spacing plus sideItemHeight, which defaults to
        // the text size. For example, 5 + 10 gives 15.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SideBarView)
        pressedTextColor =
                typedArray.getColor(R.styleable.SideBarView_sidePressedTextColor, Color.GRAY)
        pressedBgColor =
                typedArray.getColor(R.styleable.SideBarView_sidePressedTextBgColor, Color.TRANSPARENT)
        textColor = typedArray.getColor(R.styleable.SideBarView_sideTextColor, Color.BLACK)
        itemSpacing =
                typedArray.getDimensionPixelOffset(R.styleable.SideBarView_sideItemSpacing, 5)
        textSize = typedArray.getDimensionPixelOffset(R.styleable.SideBarView_sideTextSize, 10)
        itemHeight = itemSpacing + typedArray.getDimensionPixelOffset(
                R.styleable.SideBarView_sideItemHeight,
                textSize
        )
        // The typed array is recycled only after all values are read.
        typedArray.recycle()
    }

    /**
     * Paints are made once. textPaint's color is switched per letter in drawLetters, while
     * circlePaint's color is set only for the selected row.
     */
    private fun initPaints() {
        textPaint = Paint()
        textPaint!!.textSize = textSize.toFloat()
        textPaint!!.isDither = true
        textPaint!!.isAntiAlias = true
        textPaint!!.color = textColor
        circlePaint = Paint()
        circlePaint!!.isAntiAlias = true
        circlePaint!!.isDither = true
        circlePaint!!.style = Paint.Style.FILL
    }

    /**
     * Despite its name, size holds the measure mode. EXACTLY takes the given size, AT_MOST caps
     * the default at it, and UNSPECIFIED uses the default.
     */
    private fun measureSize(measureSpec: Int, defaultSize: Int): Int {
        val size = MeasureSpec.getMode(measureSpec)
        val specSize = MeasureSpec.getSize(measureSpec)
        return if (size == MeasureSpec.EXACTLY) {
            specSize
        } else if (size == MeasureSpec.AT_MOST) {
            defaultSize.coerceAtMost(specSize)
        } else {
            defaultSize
        }
    }

    private fun drawLetters(canvas: Canvas) {
        for (i in letters.indices) {
            val letter = letters[i]
            val letterWidth = textPaint!!.measureText(letter)
            val xPos = (viewWidth - letterWidth) * 0.5f
            // The baseline is the row middle plus half of (|ascent| - descent), which puts the
            // glyph's visual center on the row middle.
            val yPos = startY + itemHeight * i + itemHeight * 0.5f + (abs(textPaint!!.ascent()) -
                    textPaint!!.descent()) / 2
            if (i == selectedPosition) {
                textPaint!!.color = pressedTextColor
                circlePaint!!.color = pressedBgColor
                // textSize / 2 is integer division. Example: textSize 15 gives 7 + 3 = 10 px.
                val radius = textSize / 2 + textSize * 0.2f
                canvas.drawCircle(
                        (xPos + letterWidth * 0.5).toFloat(),
                        yPos - (abs(textPaint!!.ascent()) - textPaint!!.descent()) / 2,
                        radius,
                        circlePaint!!
                )
            } else {
                textPaint!!.color = textColor
            }
            canvas.drawText(letter, xPos, yPos, textPaint!!)
        }
    }

    @SuppressLint("LongLogTag")
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val posY = event.y
        val action = event.action
        val oldSelect = selectedPosition
        // Example: startY 2.5, itemHeight 15, posY 40 gives 37.5 / 15 = 2.5, truncated to row 2.
        val newSelect = ((posY - startY) / itemHeight).toInt()
        when (action) {
            // Release or cancel clears the selection and reports touching false, but sends no
            // letter callback.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                selectedPosition = -1
                onSideBarListener?.onTouchStateChanged(this, false)
                invalidate()
            }
            MotionEvent.ACTION_DOWN -> {
                // Touching true is reported on every press, before the row check, even when no row
                // is hit.
                onSideBarListener?.onTouchStateChanged(this, true)
                // The view redraws whenever the computed row changes, but the selection moves only
                // when the row is inside letters.
                if (oldSelect != newSelect) {
                    if (newSelect in letters.indices)
                        setSelectPosition(newSelect)

                    invalidate()
                }
            }
            else -> {
                if (oldSelect != newSelect) {
                    if (newSelect in letters.indices)
                        setSelectPosition(newSelect)

                    invalidate()
                }
            }
        }
        // Consumes every event so moves and the final release keep arriving here.
        return true
    }

    /**
     * updateHeight reads layoutParams, so this needs the view to already have layout params, for
     * example after it is added to a layout. It returns this so calls can be chained.
     */
    fun setLetters(letters: List<String>): SideBarView {
        this.letters = letters
        updateHeight()
        postInvalidate()
        return this
    }

    fun setOnSideBarListener(onSideBarListener: OnSideBarListener?): SideBarView {
        this.onSideBarListener = onSideBarListener
        return this
    }

    private fun updateHeight() {
        var layoutParams = this.layoutParams
        // One extra row of height beyond the letters. For example, 27 letters at 15 px give 420
        // px.
        layoutParams.height = letters.size * itemHeight + itemHeight
        this.layoutParams = layoutParams
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawLetters(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width falls back to 40 px and height to the rows plus one itemSpacing when the parent
        // does not fix them.
        viewWidth = measureSize(widthMeasureSpec, 40)
        viewHeight = measureSize(heightMeasureSpec, letters.size * itemHeight + itemSpacing)
        setMeasuredDimension(viewWidth, viewHeight)
        // The first row begins half the spacing below the top. For example, spacing 5 gives 2.5.
        startY = itemSpacing * 0.5f
    }

    interface OnSideBarListener {
        /**
         * 触碰时触发的回调。
         * @param view view
         * @param position position of current touch
         * @param y y position of current touch
         * @param letter letter of current touch
         */
        fun onLetterSelected(view: SideBarView?, position: Int, y: Float, letter: String?)

        /**
         * 触碰状态切换时的回调。
         * @param view view
         * @param touching state
         */
        fun onTouchStateChanged(view: SideBarView?, touching: Boolean)
    }
}
