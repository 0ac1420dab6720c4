/*
 * Lays out string labels as TextView children in wrapped rows and tracks which labels are
 * selected. setLabels rebuilds the children through addLabel and tags each child with its list
 * index. onMeasure sizes the rows against the available width, and onLayout places the labels
 * either from the right edge leftward or from the left edge rightward. Every selection change goes
 * through setLabelSelected, which keeps selectLabels and lastSelectedLabel in step, swaps the
 * resource backgrounds and notifies the select listener. Resource styling from setLabelProperties
 * is read only when a label is created or changes state, so call it before setLabels to style new
 * labels.
 */
package com.df.module.address.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.df.module.address.R;

import app.util.DensityUtils;

import java.util.ArrayList;

public class LabelsView extends ViewGroup implements View.OnClickListener {
    private Context context;

    private int textPaddingLeft;//标签上下左右的间距
    private int textPaddingRight;
    private int textPaddingTop;
    private int textPaddingBottom;

    /**
     * Both margins are in pixels: lineMargin is the vertical gap between rows, and wordMargin is
     * the horizontal gap between labels in a row.
     */
    private int lineMargin;//标签上下左右的间距
    private int wordMargin;

    /**
     * Holds pixels and is applied with COMPLEX_UNIT_PX. When read from XML, it defaults to 14dp
     * converted to pixels.
     */
    private float labelTextSize;//标签的大小
    /**
     * May be null, in which case labels are drawn in black.
     */
    private ColorStateList labelTextColor;//标签的颜色
    /**
     * Used only for labels without a background resource, as the fill of a rounded-corner shape.
     */
    private int labelBackgroundColor = Color.parseColor("#dfdfdf");//标签的背景颜色

    /**
     * Holds a copy of the strings last passed to setLabels, in child order.
     */
    private ArrayList<String> labels = new ArrayList<>();
    /**
     * Holds the selected labels in the order they were selected. The early return in
     * setLabelSelected keeps this list free of duplicates.
     */
    private ArrayList<TextView> selectLabels = new ArrayList<>();

    /**
     * Stays null when the view is built without attributes. In that case onClick selects nothing,
     * because only the SINGLE and MULTI branches select.
     */
    private SelectType selectType;//选择类别：单选or多选
    /**
     * Limits only MULTI mode. Zero or a negative value means no limit.
     */
    private int maxSelect;//最多可多选的个数
    private boolean alignRight = true;//布局摆放模式：靠右对齐or居左对齐
    /**
     * When false, onClick returns before any selection change and before the click callback.
     */
    private boolean canSelect = true;//标签是否可点击

    /**
     * A value above zero switches labels to resource styling. These drawable ids and color
     * resource ids then replace labelTextColor and labelBackgroundColor.
     */
    private int backgroundRes;//未选中的背景资源
    private int selectedBackgroundRes;//选中的背景资源
    private int textColorRes;//文字颜色
    private int selectedTextColorRes;//选中文字颜色

    /**
     * Converts dp to pixels for this display and truncates the fraction. For example, 14dp at
     * density 1.5 gives 21.
     */
    public static int dipToPx(Context context, float value) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics()));
    }

    /**
     * initAttributes is not run here, so the attribute-backed fields keep Java defaults:
     * selectType is null and the text size is 0.
     */
    public LabelsView(Context context) {
        super(context);
        this.context = context;
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initAttributes(context, attrs);
    }

    public LabelsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initAttributes(context, attrs);
    }

    /**
     * The position goes into the tag and is read back as an Integer by both callbacks. The styling
     * branch is chosen from backgroundRes when the label is created.
     */
    private void addLabel(String label, int position) {
        TextView tv = new TextView(context);
        tv.setPadding(textPaddingLeft, textPaddingTop, textPaddingRight, textPaddingBottom);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, labelTextSize);
        tv.setText(label);
        if (backgroundRes > 0) {
            tv.setBackgroundResource(backgroundRes);
            tv.setTextColor(getResources().getColor(textColorRes));
        } else {
            tv.setTextColor(labelTextColor == null ? ColorStateList.valueOf(Color.BLACK) : labelTextColor);
            tv.setBackground(createLabelBackground(labelBackgroundColor));
        }
        tv.setTag(position);
        tv.setOnClickListener(this);
        addView(tv);
    }

    /**
     * Iterates a copy because deselecting a label removes it from selectLabels. Each deselect
     * fires the select listener once.
     */
    public void clearSelectLabels() {
        // iterate over a copy: deselecting removes the label from selectLabels
        ArrayList<TextView> selected = new ArrayList<>(selectLabels);
        for (int i = 0; i < selected.size(); i++) {
            setLabelSelected(selected.get(i), false);
        }
        selectLabels.clear();
    }

    /**
     * Defaults for missing attributes: selectType value 1 (NONE), maxSelect 0 (no limit), text
     * size 14dp, and all paddings and margins 0.
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        if (attrs == null) return;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.labels_view);
        selectType = SelectType.fromValue(typedArray.getInt(R.styleable.labels_view_selectType, 1));
        maxSelect = typedArray.getInteger(R.styleable.labels_view_maxSelect, 0);
        labelTextColor = typedArray.getColorStateList(R.styleable.labels_view_labelTextColor);
        labelTextSize = typedArray.getDimension(R.styleable.labels_view_labelTextSize, dipToPx(context, 14));
        textPaddingLeft = typedArray.getDimensionPixelOffset(R.styleable.labels_view_labelTextPaddingLeft, 0);
        textPaddingTop = typedArray.getDimensionPixelOffset(R.styleable.labels_view_labelTextPaddingTop, 0);
        textPaddingRight = typedArray.getDimensionPixelOffset(R.styleable.labels_view_labelTextPaddingRight, 0);
        textPaddingBottom = typedArray.getDimensionPixelOffset(R.styleable.labels_view_labelTextPaddingBottom, 0);
        lineMargin = typedArray.getDimensionPixelOffset(R.styleable.labels_view_lineMargin, 0);
        wordMargin = typedArray.getDimensionPixelOffset(R.styleable.labels_view_wordMargin, 0);
        // Returns the TypedArray to its pool, so it must come after the last read.
        typedArray.recycle();
    }

    private ShapeDrawable createLabelBackground(int labelBackgroundColor) {
        int radius = DensityUtils.dipToPx(getContext(), 3);
        // The eight values are x and y radii for the four corners, so every corner gets the same
        // 3dp radius.
        float[] radiusArray = {radius, radius, radius, radius, radius, radius, radius, radius};
        RoundRectShape roundRect = new RoundRectShape(radiusArray, null, null);
        ShapeDrawable drawable = new ShapeDrawable(roundRect);
        drawable.getPaint().setColor(labelBackgroundColor);
        drawable.getPaint().setStyle(Paint.Style.FILL);
        return drawable;
    }

    /**
     * EXACTLY uses the parent's size. AT_MOST uses content plus vertical padding, capped at the
     * parent's size, and UNSPECIFIED uses that sum uncapped. The result is never below the
     * suggested minimum. For example, content 90 with padding 10 and 10 under AT_MOST 100 gives
     * min(110, 100) = 100.
     */
    private int measureHeight(int measureSpec, int contentHeight) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        int result = specSize;
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else {
            result = contentHeight + getPaddingTop() + getPaddingBottom();
            if (specMode == MeasureSpec.AT_MOST) {
                result = Math.min(result, specSize);
            }
        }
        return Math.max(result, getSuggestedMinimumHeight());
    }

    /**
     * Applies the same rules as measureHeight, using horizontal padding.
     */
    private int measureWidth(int measureSpec, int contentWidth) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        int result = specSize;
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else {
            result = contentWidth + getPaddingLeft() + getPaddingRight();
            if (specMode == MeasureSpec.AT_MOST) {
                result = Math.min(result, specSize);
            }
        }
        return Math.max(result, getSuggestedMinimumWidth());
    }

    /**
     * This is the only place selection state changes. Returning early when the state already
     * matches avoids list duplicates and callbacks for non-changes.
     */
    private void setLabelSelected(TextView tv, boolean select) {
        if (tv.isSelected() == select) {
            return;
        }
        tv.setSelected(select);
        if (select) {
            selectLabels.add(tv);
            // onClick deselects this label in SINGLE mode before it selects another.
            lastSelectedLabel = tv;
            // Only with resource styling is the look swapped here. Otherwise setSelected alone
            // changes the look, for example through a selector in labelTextColor.
            if (backgroundRes > 0) {
                tv.setBackgroundResource(selectedBackgroundRes);
                tv.setTextColor(getResources().getColor(selectedTextColorRes));
            }
        } else {
            selectLabels.remove(tv);
            if (backgroundRes > 0) {
                tv.setBackgroundResource(backgroundRes);
                tv.setTextColor(getResources().getColor(textColorRes));
            }
        }
        if (onLabelSelectChangeListener != null) {
            // The tag is the index assigned by addLabel.
            onLabelSelectChangeListener.onLabelSelectChanged(tv, tv.getText().toString(), select, (Integer) tv.getTag());
        }
    }

    /**
     * clearSelectLabels and setLabels do not reset this field. A stale value is harmless because
     * setLabelSelected returns early for a label that is already unselected.
     */
    private TextView lastSelectedLabel;

    @Override
    public void onClick(View view) {
        if (!canSelect) return;
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            if (selectType != SelectType.NONE) {
                // Clicking a selected label deselects it in both modes, so SINGLE mode can end up
                // with nothing selected.
                if (tv.isSelected()) {
                    setLabelSelected(tv, false);
                } else {
                    if (selectType == SelectType.SINGLE) {
                        // The previous label is deselected first, so at most one label stays
                        // selected.
                        if (lastSelectedLabel != null) {
                            setLabelSelected(lastSelectedLabel, false);
                        }
                        setLabelSelected(tv, true);
                    } else if (selectType == SelectType.MULTI) {
                        // For example, with maxSelect 2 and two labels selected, 2 > 2 is false
                        // and the click selects nothing. The click listener below still fires.
                        if (maxSelect <= 0 || maxSelect > selectLabels.size()) {
                            setLabelSelected(tv, true);
                        }
                    }
                }
            }
            // Fires after any selection change, and also in NONE mode.
            if (onLabelClickListener != null) {
                onLabelClickListener.onLabelClick(tv, tv.getText().toString(), (Integer) view.getTag());
            }
        }
    }

    /**
     * Children are placed on every layout pass.
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // paddingTop is reused as the running top of the current row.
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int vWidth = r - l;
        // contentWidth is the running x position. It is the left edge of the next label when
        // left-aligned and the right edge when right-aligned.
        int contentWidth = paddingLeft;
        if (alignRight) {
            contentWidth = vWidth - getPaddingRight();
        }
        int lineMaxHeight = 0;

        for (int i = 0, n = getChildCount(); i < n; i++) {
            View view = getChildAt(i);
            if (alignRight) {
                // Wraps when the next label would cross the left padding. For example, with width
                // 320, padding 10, 100-wide labels and wordMargin 10, the labels go at 210–310 and
                // 100–200. Then 90 < 110 starts a new row.
                if (contentWidth < getPaddingLeft() + view.getMeasuredWidth()) {
                    contentWidth = vWidth - getPaddingRight();
                    // The next row starts below the current row's tallest label plus lineMargin.
                    paddingTop += lineMargin + lineMaxHeight;
                    lineMaxHeight = 0;
                }
                view.layout(contentWidth - view.getMeasuredWidth(), paddingTop,
                        contentWidth, paddingTop + view.getMeasuredHeight());
                contentWidth -= view.getMeasuredWidth() + wordMargin;
            } else {
                // Wraps when the label's right edge would pass the right padding. A label wider
                // than the row still gets its full measured width.
                if (vWidth < contentWidth + view.getMeasuredWidth() + getPaddingRight()) {
                    contentWidth = getPaddingLeft();
                    paddingTop += lineMargin + lineMaxHeight;
                    lineMaxHeight = 0;
                }
                view.layout(contentWidth, paddingTop,
                        contentWidth + view.getMeasuredWidth(), paddingTop + view.getMeasuredHeight());
                contentWidth += view.getMeasuredWidth() + wordMargin;
            }
            // Updated after placement, so a wrap triggered by this child adds the previous row's
            // height.
            lineMaxHeight = Math.max(lineMaxHeight, view.getMeasuredHeight());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Repeats the layout's wrapping to find the widest row and the total height of all rows.
        int measureWidth = 0;
        int measureHeight = 0;
        int lineWidth = 0;
        int lineHeight = 0;
        int row = 0;
        boolean newLine = true;
        int contentWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();

        for (int i = 0, n = getChildCount(); i < n; i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // The test always adds wordMargin, even for a row's first label. For example, with
            // contentWidth 300 and 100-wide labels with margin 10, the checks give 110 and 210,
            // which fit. The third gives 320 > 300 and wraps, leaving a closed row width of 210.
            if (contentWidth < lineWidth + child.getMeasuredWidth() + wordMargin) {
                measureHeight += lineHeight + lineMargin;
                // row holds the widest finished row seen so far.
                row = Math.max(row, lineWidth);
                newLine = true;
                lineHeight = 0;
                lineWidth = 0;
            }
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
            // The newLine flag skips the gap before a row's first label.
            if (!newLine) {
                lineWidth = lineWidth + wordMargin;
            } else {
                newLine = false;
            }
            lineWidth = lineWidth + child.getMeasuredWidth();
        }
        // The last row is added here because the loop accounts for a row only when it closes.
        measureWidth = Math.max(row, lineWidth);
        measureHeight += lineHeight;
        setMeasuredDimension(measureWidth(widthMeasureSpec, measureWidth),
                measureHeight(heightMeasureSpec, measureHeight));
    }

    /**
     * Only stores the flag, with no requestLayout. It takes effect on the next layout pass.
     */
    public void setAlignRight(boolean alignRight) {
        this.alignRight = alignRight;
    }

    public void setCanSelect(boolean canSelect) {
        this.canSelect = canSelect;
    }


    /**
     * Gives every child a new rounded fill, including labels styled by resources. The cast relies
     * on every child being a TextView, as addLabel creates them.
     */
    public void setLabelBackgroundColor(int labelBackgroundColor) {
        if (this.labelBackgroundColor == labelBackgroundColor) return;
        this.labelBackgroundColor = labelBackgroundColor;
        for (int i = 0, n = getChildCount(); i < n; i++) {
            TextView v = (TextView) getChildAt(i);
            v.setBackground(createLabelBackground(this.labelBackgroundColor));
        }
    }

    /**
     * A single-color ColorStateList makes labels look the same whether selected or not.
     */
    public void setLabelTextColor(int color) {
        setLabelTextColor(ColorStateList.valueOf(color));
    }

    /**
     * Updates existing labels now and, through the fields, labels created later.
     */
    public void setLabelTextPadding(int left, int top, int right, int bottom) {
        if (this.textPaddingLeft == left
                && this.textPaddingTop == top
                && this.textPaddingRight == right
                && this.textPaddingBottom == bottom) {
            return;
        }
        this.textPaddingLeft = left;
        this.textPaddingTop = top;
        this.textPaddingRight = right;
        this.textPaddingBottom = bottom;
        for (int i = 0, n = getChildCount(); i < n; i++) {
            TextView v = (TextView) getChildAt(i);
            v.setPadding(left, top, right, bottom);
        }
    }

    /**
     * The value is applied in pixels, whatever the parameter name says.
     */
    public void setLabelTextSize(float sp) {
        if (labelTextSize == sp) return;
        this.labelTextSize = sp;
        for (int i = 0, n = getChildCount(); i < n; i++) {
            TextView v = (TextView) getChildAt(i);
            v.setTextSize(TypedValue.COMPLEX_UNIT_PX, sp);
        }
    }

    /**
     * Selections are cleared first, so the listener gets a deselect for each selected label before
     * its view is removed. New labels are numbered from 0, and a null list leaves the view empty.
     */
    public void setLabels(ArrayList<String> labels) {
        clearSelectLabels();
        removeAllViews();
        this.labels.clear();
        if (labels != null) {
            this.labels.addAll(labels);
            int len = labels.size();
            for (int i = 0; i < len; i++) {
                addLabel(labels.get(i), i);
            }
        }
    }

    /**
     * Both onMeasure and onLayout use this margin, so a new pass is requested.
     */
    public void setLineMargin(int lineMargin) {
        if (this.lineMargin == lineMargin) {
            return;
        }
        this.lineMargin = lineMargin;
        requestLayout();
    }

    /**
     * In MULTI mode, any change of the limit clears every selection instead of trimming it.
     */
    public void setMaxSelect(int maxSelect) {
        if (this.maxSelect == maxSelect) {
            return;
        }
        this.maxSelect = maxSelect;
        if (selectType == SelectType.MULTI) {
            clearSelectLabels();
        }
    }

    /**
     * Any change of mode clears all selections.
     */
    public void setSelectType(SelectType selectType) {
        if (this.selectType == selectType) {
            return;
        }
        this.selectType = selectType;
        clearSelectLabels();
    }

    /**
     * The cap is 1 for SINGLE and maxSelect for MULTI, and zero or less means no cap. Positions at
     * or beyond the child count are skipped. For example, in SINGLE mode with five labels,
     * setSelects(4, 1) selects label 4, reaches the cap and stops.
     */
    public void setSelects(int... positions) {
        if (selectType == SelectType.NONE) {
            return;
        }
        ArrayList<TextView> labels = new ArrayList<>();
        int count = getChildCount();
        int max = selectType == SelectType.SINGLE ? 1 : maxSelect;
        for (int position : positions) {
            if (position < count) {
                TextView tv = (TextView) getChildAt(position);
                if (!labels.contains(tv)) {
                    setLabelSelected(tv, true);
                    labels.add(tv);
                }
                if (max > 0 && labels.size() == max) {
                    break;
                }
            }
        }
        // Runs after the selecting loop, so the listener sees new selections before the
        // deselection of every other label.
        for (int i = 0; i < count; i++) {
            TextView tv = (TextView) getChildAt(i);
            if (!labels.contains(tv)) {
                setLabelSelected(tv, false);
            }
        }
    }

    public void setWordMargin(int wordMargin) {
        if (this.wordMargin == wordMargin) {
            return;
        }
        this.wordMargin = wordMargin;
        requestLayout();
    }

    public void setLabelTextColor(ColorStateList colors) {
        this.labelTextColor = colors;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            TextView textView = (TextView) getChildAt(i);
            textView.setTextColor(labelTextColor == null ? ColorStateList.valueOf(Color.BLACK) : labelTextColor);
        }
    }

    public ColorStateList getLabelTextColor() {
        return labelTextColor;
    }

    public float getLabelTextSize() {
        return labelTextSize;
    }

    /**
     * Returns the internal list itself, and changing it does not rebuild the labels.
     */
    public ArrayList<String> getLabels() {
        return labels;
    }

    public int getLineMargin() {
        return lineMargin;
    }


    public int getMaxSelect() {
        return maxSelect;
    }

    /**
     * Returns the live internal list, which setLabelSelected keeps updating.
     */
    public ArrayList<TextView> getSelectLabels() {
        return selectLabels;
    }

    public SelectType getSelectType() {
        return selectType;
    }

    public int getTextPaddingBottom() {
        return textPaddingBottom;
    }

    public int getTextPaddingLeft() {
        return textPaddingLeft;
    }

    public int getTextPaddingRight() {
        return textPaddingRight;
    }

    public int getTextPaddingTop() {
        return textPaddingTop;
    }

    public int getWordMargin() {
        return wordMargin;
    }

    /**
     * *****************************************接口****************************************
     */
    private OnLabelClickListener onLabelClickListener;
    /**
     * Called on every real state change, including those from clearSelectLabels and setSelects,
     * not only from clicks.
     */
    private OnLabelSelectChangeListener onLabelSelectChangeListener;

    /**
     * 设置标签点击事件
     *
     * @param onLabelClickListener
     */
    public void setOnLabelClickListener(OnLabelClickListener onLabelClickListener) {
        this.onLabelClickListener = onLabelClickListener;
    }

    public interface OnLabelClickListener {
        void onLabelClick(View label, String labelText, int position);
    }


    /**
     * 设置标签选中改变的事件
     *
     * @param onLabelSelectChangeListener
     */
    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener onLabelSelectChangeListener) {
        this.onLabelSelectChangeListener = onLabelSelectChangeListener;
    }

    public interface OnLabelSelectChangeListener {
        void onLabelSelectChanged(View label, String labelText, boolean isSelect, int position);
    }


    /**
     * *****************************************枚举****************************************
     */
    public enum SelectType {
        /**
         * These numbers match the selectType attribute values that initAttributes passes to
         * fromValue.
         */
        NONE(1),
        SINGLE(2),
        MULTI(3);

        private SelectType(int value) {
            this.value = value;
        }

        int value;

        /**
         * Builds a new array on each call.
         */
        static SelectType[] allValues() {
            return new SelectType[]{NONE, SINGLE, MULTI};
        }

        /**
         * Any unknown value falls back to NONE.
         */
        public static SelectType fromValue(int value) {
            switch (value) {
                case 1:
                    return NONE;
                case 2:
                    return SINGLE;
                case 3:
                    return MULTI;
            }
            return NONE;
        }
    }

    /**
     * Takes drawable and color resource ids. Existing labels pick up the new look only on their
     * next selection change.
     */
    public void setLabelProperties(int backgroundRes, int selectedBackgroundRes, int textColor, int selectTextColor) {
        this.backgroundRes = backgroundRes;
        this.selectedBackgroundRes = selectedBackgroundRes;
        this.textColorRes = textColor;
        this.selectedTextColorRes = selectTextColor;
    }
}
