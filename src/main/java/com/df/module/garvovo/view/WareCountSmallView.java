/*
 * Shrinks the base quantity stepper after the base constructor has inflated and bound its views:
 * both buttons become 25dp squares, the count text becomes 40dp wide with a dark color, and the
 * minus button gets a smaller icon.
 */
package com.df.module.garvovo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import app.util.DensityUtils;
import com.df.module.garvovo.R;

/**
 * 小尺寸加入购物车数量选择框，按钮尺寸为 iconSize(25dp)，数字宽度 textWidth(40dp)。
 * <p>
 * 继承自 WareCountView，仅调整尺寸和样式。
 */
public class WareCountSmallView extends WareCountView{

	public WareCountSmallView(Context context) {
		super(context);
		this.initView(context);
	}

	private void initView(Context context) {
		// Both sizes are converted from dp to pixels here; the fields have no initializers, so
		// these values are not overwritten after the constructor body runs.
		this.iconSize = DensityUtils.dpToPx(context, 25);
		this.textWidth = DensityUtils.dpToPx(context, 40);

		//===========
		ViewGroup.LayoutParams subParam = this.subButton.getLayoutParams();
		subParam.height = iconSize;
		subParam.width = iconSize;
		this.subButton.setLayoutParams(subParam);
		this.subButton.setImageResource(R.drawable.ware_count_sub_small_icon_normal);

		//===========
		ViewGroup.LayoutParams addParam = this.addButton.getLayoutParams();
		addParam.height = iconSize;
		addParam.width = iconSize;
		this.addButton.setLayoutParams(addParam);

		//===========
		ViewGroup.LayoutParams countParam = this.countText.getLayoutParams();
		countParam.width = textWidth;
		this.countText.setLayoutParams(countParam);
		this.countText.setTextColor(getResources().getColor(R.color.black_222));
	}

	public WareCountSmallView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.initView(context);
	}

	public int iconSize;
	public int textWidth;
}
