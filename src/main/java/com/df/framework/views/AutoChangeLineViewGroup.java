/*
 * Lays out children left to right and wraps them onto new rows, with an optional line limit.
 * onMeasure rebuilds the shared line state (lines, currentLine, currentLineWidth) from scratch. It
 * measures each visible child at most the available width and adds it to the current Line. When a
 * child does not fit, it calls newLine, which commits the row, may notify the listener and can
 * stop measuring once maxLines is reached. onLayout then walks the committed lines top to bottom,
 * and each Line positions its own views. Children left out of any line are not laid out.
 */
package com.df.framework.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import app.ui.scroll.DensityConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义ViewGroup，实现自动换行布局
 */
public class AutoChangeLineViewGroup extends ViewGroup {
    /**
     * Besides being a limit value, it is the only maxLines value for which newLine notifies the
     * listener.
     */
    public static final int DEFAULT_MAX_LINES = 3;

    /**
     * Spacing stays 0 until initSpacing (10 dp) or the setters change it.
     */
    public int defaultSpacing = 0;
    public int horizontalSpacing = defaultSpacing;
    public int verticalSpacing = defaultSpacing;
    /**
     * While true, onLayout passes with changed false are skipped; the first pass that runs sets it
     * false for good.
     */
    public boolean needsLayout = true;
    public int currentLineWidth = 0;
    public final List<Line> lines = new ArrayList<>();
    public Line currentLine = null;
    public int maxLines = Integer.MAX_VALUE;
    /**
     * -1 means no expected count; when set, reaching it lets lines grow past maxLines and can
     * trigger the listener.
     */
    public int expectedChildCount = -1;
    public OnShowAllLabelListener listener;

    public AutoChangeLineViewGroup(Context context) {
        this(context, null);
    }

    public AutoChangeLineViewGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoChangeLineViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final void initSpacing(Context context) {
        defaultSpacing = DensityConverter.dpToPx(10.0F);
        verticalSpacing = horizontalSpacing = defaultSpacing;
    }

    public final boolean newLine() {
        lines.add(currentLine);
        // Fires on every newLine call that meets these conditions, so it can fire more than once
        // per measure pass and again on each re-measure.
        if (maxLines == DEFAULT_MAX_LINES && (getLineCount() == DEFAULT_MAX_LINES || (expectedChildCount != -1 && getChildCount() == expectedChildCount))) {
            if (listener != null) listener.onShowAllLabel();
        }
        // Returning false tells onMeasure to stop; for example, maxLines 2 with no expected count
        // stops after the second committed line, and later children are not placed.
        if (lines.size() >= maxLines && (expectedChildCount == -1 || getChildCount() != expectedChildCount))
            return false;
        currentLine = new Line();
        currentLineWidth = 0;
        return true;
    }

    public final void relayout() {
        requestLayout();
    }

    /**
     * Called at the start of each measure, so lines always reflect the latest children and sizes.
     */
    public final void reset() {
        lines.clear();
        currentLine = new Line();
        currentLineWidth = 0;
    }

    /**
     * 设置水平间距
     */
    public void setHorizontalSpacing(int px) {
        if (horizontalSpacing != px) {
            horizontalSpacing = px;
            relayout();
        }
    }

    /**
     * 设置垂直间距
     */
    public void setVerticalSpacing(int px) {
        if (verticalSpacing != px) {
            verticalSpacing = px;
            relayout();
        }
    }

    /**
     * 设置最大显示行数
     */
    public void setMaxLines(int maxLines) {
        if (this.maxLines != maxLines) {
            this.maxLines = maxLines;
            relayout();
        }
    }

    public void setChildsEnoughSize(int childCount) {
        this.expectedChildCount = childCount;
    }

    public int getLineCount() {
        return lines.size();
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        if (needsLayout && !changed) {
            return;
        }
        needsLayout = false;
        int x = getPaddingLeft();
        int y = getPaddingTop();
        // Uses the lines built by the last onMeasure, so layout depends on measure having run
        // first.
        final int count = lines.size();
        for (int i = 0; i < count; i++) {
            Line line = lines.get(i);
            line.layoutViews(x, y);
            y += line.height + verticalSpacing;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int paddingWidth = getPaddingRight() + getPaddingLeft();
        int paddingHeight = getPaddingTop() + getPaddingBottom();
        // Width and height left for children after padding.
        int sizeWidth = widthSize - paddingWidth;
        int sizeHeight = heightSize - paddingHeight;
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        reset();
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // EXACTLY becomes AT_MOST, so children wrap their content up to the available width
            // instead of filling it.
            int childWidthMode = modeWidth == MeasureSpec.EXACTLY ? MeasureSpec.AT_MOST : modeWidth;
            int childHeightMode = modeHeight == MeasureSpec.EXACTLY ? MeasureSpec.AT_MOST : modeHeight;
            int childWidthSize = sizeWidth;
            int childHeightSize = sizeHeight;
            final int widthSpec = MeasureSpec.makeMeasureSpec(childWidthSize, childWidthMode);
            final int heightSpec = MeasureSpec.makeMeasureSpec(childHeightSize, childHeightMode);
            child.measure(widthSpec, heightSpec);
            if (currentLine == null) {
                currentLine = new Line();
            }
            int childWidth = child.getMeasuredWidth();
            // Worked example with 300 px available and spacing 10: widths 120 and 120 give 130 and
            // then 260, both fit; a third child of 100 makes 360, so a new line starts holding it
            // at 110.
            currentLineWidth += childWidth;
            if (currentLineWidth <= sizeWidth) {
                currentLine.addView(child);
                currentLineWidth += horizontalSpacing;
                // If adding the spacing reaches the full width, the row is committed now, before
                // another child is tried.
                if (currentLineWidth >= sizeWidth) {
                    if (!newLine()) break;
                }
            } else {
                // A child wider than the whole row, arriving on an empty line, gets a line to
                // itself.
                if (currentLine.getViewCount() == 0) {
                    currentLine.addView(child);
                    if (!newLine()) break;
                } else {
                    if (!newLine()) break;
                    currentLine.addView(child);
                    // newLine reset the width to 0, so this starts the new row's running width
                    // with this child.
                    currentLineWidth += childWidth + horizontalSpacing;
                }
            }
        }
        // Adds the last partial row; the contains check keeps a row that newLine already
        // committed, including one left in place after it returned false, from being added twice.
        if (currentLine != null && currentLine.getViewCount() > 0 && !lines.contains(currentLine)) {
            lines.add(currentLine);
        }
        // The reported width is the spec size whatever the mode, so the view does not shrink to
        // its content.
        widthSize = MeasureSpec.getSize(widthMeasureSpec);
        count = lines.size();
        int height = 0;
        int i = 0;
        while (i < count) {
            Line line = lines.get(i);
            height += line.height;
            i++;
        }
        height += verticalSpacing * Math.max(count - 1, 0) + paddingHeight;
        setMeasuredDimension(widthSize, resolveSize(height, heightMeasureSpec));
    }

    public void setOnShowAllLabelListener(OnShowAllLabelListener listener) {
        this.listener = listener;
    }

    public interface OnShowAllLabelListener {
        void onShowAllLabel();
    }

    /**
     * An inner class so it can read the group's measured width, padding and horizontalSpacing
     * during layout. A Line is only committed after a view is added to it, so layoutViews never
     * sees an empty line.
     */
    public class Line {
        public int width = 0;
        public int height = 0;
        public List<View> views = new ArrayList<>();

        public void addView(View child) {
            views.add(child);
            width += child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // The line is as tall as its tallest view.
            height = (height >= childHeight) ? height : childHeight;
        }

        public int getViewCount() {
            return views.size();
        }

        public void layoutViews(int x, int y) {
            int childTopMargin;
            int viewWidth;
            int viewHeight;
            int newWidth;
            int newHeight;
            View view;
            int childTop;
            int allocation;
            int childCount = getViewCount();
            int usableWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
            // Leftover row width; for example, 300 usable, views 120 and 120 and spacing 10 give
            // 300 − 240 − 10 = 50.
            allocation = (usableWidth - this.width) - (horizontalSpacing * (childCount - 1));
            if (allocation >= 0) {
                // Views keep their own measured widths; divWidth only decides whether each view is
                // re-measured at that width.
                int divWidth = (int) (allocation / childCount + 0.5D);
                for (int i = 0; i < childCount; ++i) {
                    view = views.get(i);
                    viewWidth = view.getMeasuredWidth();
                    viewHeight = view.getMeasuredHeight();
                    childTopMargin = 0;
                    // Centers each view vertically in the line; a 50 px line with a 30 px view
                    // gives a top of 10.
                    childTop = (int)(((double)(height - viewHeight) / 2.0D) + 0.5D);
                    if (childTop < 0) {
                        childTop = childTopMargin;
                    }
                    LayoutParams params = view.getLayoutParams();
                    params.width = viewWidth;

                    if (divWidth > 0) {
                        newWidth = viewWidth;
                        newHeight = viewHeight;
                        int newwidthMeasureSpec = MeasureSpec.makeMeasureSpec(newWidth, MeasureSpec.EXACTLY);
                        int newheightMeasureSpec = MeasureSpec.makeMeasureSpec(newHeight, MeasureSpec.EXACTLY);
                        view.measure(newwidthMeasureSpec, newheightMeasureSpec);
                    }
                    childTop += y;
                    view.layout(x, childTop, x + viewWidth, childTop + viewHeight);
                    x += viewWidth + horizontalSpacing;
                }
            } else if (childCount == 1) {
                View v = views.get(0);
                v.layout(x, y, x + v.getMeasuredWidth(), y + v.getMeasuredHeight());
            }
        }
    }
}
