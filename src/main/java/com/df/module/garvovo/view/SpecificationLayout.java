/*
 * Builds a horizontal row of equal-width specification cells, each a name above a value, separated
 * by thin vertical lines. The constructor runs initLayout, which sets 5dp vertical padding and
 * stores the same value as the gap above each value text, so textPadding is ready before any cell
 * is built. setSpecification adds three fixed cells with a divider after each but the last, and it
 * adds children without clearing existing ones, so calling it twice doubles the row.
 */
package com.df.module.garvovo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.DensityUtils;
import com.df.module.garvovo.R;

/**
 * 商品规格信息横向布局。
 * 横向排列多个「属性名/属性值」单元，用垂直分割线隔开。
 * <p>
 * 当前实现：硬编码展示 3 个相同的属性单元（产地：中国）。
 */
public class SpecificationLayout extends LinearLayout {

	/**
	 * Set in initLayout to 5dp in pixels and used as the top padding of each value text.
	 */
	public int textPadding; // 属性名和属性值之间的间距（dp 转 px）

	public  SpecificationLayout(Context context) {
		this(context, null);
	}

	public  SpecificationLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public  SpecificationLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.initLayout();
	}

	/**
	 * 生成一个单属性单元：上下布局，属性名和属性值，权重 1（平分宽度）
	 * @return 属性单元 LinearLayout
	 */
	public final View createSpecItem(String name, String value) {
		LinearLayout view = new LinearLayout(getContext());
		// Width 0 with weight 1 makes the cells share the leftover width evenly; with three cells
		// and two 1px dividers, each cell gets a third of what remains.
		LinearLayout.LayoutParams lp = new LayoutParams(0,
				LayoutParams.WRAP_CONTENT);
		lp.weight = 1;
		// 布局子元素：属性名（如：产地）
		TextView tv_name = new TextView(getContext());
		tv_name.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
		tv_name.setText(name);
		tv_name.setGravity(Gravity.CENTER);
		// 布局子元素：属性值（如：中国）
		TextView tv_value = new TextView(getContext());
		tv_value.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
		tv_value.setText(value);

		tv_value.setPadding(0, textPadding, 0, 0);
		tv_value.setGravity(Gravity.CENTER);
		// 设置容器，将属性名和属性值垂直居中放置
		view.setOrientation(VERTICAL);
		view.setGravity(Gravity.CENTER);
		view.addView(tv_name);
		view.addView(tv_value);
		view.setLayoutParams(lp);
		return view;
	}

	public final void initLayout(){
		setOrientation(HORIZONTAL);
		int padding = DensityUtils.dpToPx(getContext(), 5);
		this.textPadding = padding;
		setPadding(0,padding,0,padding);
	}

	/**
	 * 设置规格数据，在属性单元之间插入垂直分割线。
	 * 当前硬编码了 3 个相同的属性单元：产地=中国。
	 */
	public void setSpecification(){
		for (int i = 0; i < 3; i++) {
			addView(createSpecItem("产地","中国"));
			// Skipping the divider when i is 2 gives the order cell, line, cell, line, cell.
			if (i != 2) {
				addView(getVerticalLine());
			}
		}
	}

	/**
	 * 生成属性单元之间的垂直分割线（1px 宽，上下各留 6px 边距）。
	 * @return 分割线 View
	 */
	private View getVerticalLine() {
		// The divider is 1px wide and as tall as the row; its 6 top and bottom margins are raw
		// pixels, not dp.
		LayoutParams layoutParams=new LayoutParams(1,LayoutParams.MATCH_PARENT);
		layoutParams.topMargin=6;
		layoutParams.bottomMargin=6;
		View  view=new View(getContext());
		view.setBackgroundResource(R.color.dark_line);
		view.setLayoutParams(layoutParams);
		return view;
	}
}
