/*
 * Shows a "current/total" page label as a single white TextView inside a centered horizontal
 * LinearLayout with a drawable background. setTotal must be called before setCurrentNumber,
 * because the label text is rebuilt only for indices from 0 up to total minus one. The indicator
 * starts GONE and becomes visible on the first setCurrentNumber call.
 */
package com.df.module.garvovo.view;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.DensityUtils;
import com.df.module.garvovo.R;

/**
 * 图片轮播页码指示器。
 * 显示格式为「当前页/总数」如「3/10」。
 *
 * 主要方法：
 * - setTotal(int) 设置图片总数
 * - setCurrentNumber(int) 设置当前页码
 */
public class NumberIndicator extends LinearLayout {

    public static final String TAG = "NumberIndicator";
    public TextView textView;  // 指示器显示文字的 TextView
    public int total;           // 图片总数
    public int padding;         // 内边距（dp 转换为 px）

    public NumberIndicator(Context context) {
        this(context, null);
    }

    public NumberIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.initView(context);
    }

    /**
     * 设置当前显示的页码，格式为「当前页/总数」，当前页从 0 开始转为 1-indexed。
     * 例如：current=0, total=10 → 显示「1/10」。
     */
    public void setCurrentNumber(int current) {
        // Each call removes all children and adds the text view back, so it is always the only
        // child; the view becomes visible even when the index is out of range, keeping the old
        // text.
        setVisibility(VISIBLE);
        removeAllViews();
        addView(textView);
        // 页码在有效范围内时才更新文字
        if (current < total && current >= 0) {
            // Zero-based input becomes one-based; current 2 with total 10 gives "3/10".
            String string = current + 1 + "/" + total;
            // 将 "/" 及后面的总数字号缩小到 0.85 倍
            SpannableString styledText = new SpannableString(string);
            // The span runs from the last slash to the end; for "3/10" that is indices 1 to 4, so
            // "/10" is drawn at 0.85 size.
            styledText.setSpan(new RelativeSizeSpan(0.85f), string.lastIndexOf("/"), string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(styledText);
        }
    }

    public void setTotal(int t) {
        total = t;
    }

    public final void initView(Context context) {
        padding = DensityUtils.dpToPx(context, 6);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setBackgroundResource(R.drawable.indicator_ware_num);
        setPadding(padding, 0, padding, 0);
        textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        // Hidden until setCurrentNumber is first called.
        setVisibility(GONE);
    }
}
